/*
 * Renders AreaData rows into the item_area layout for a BaseQuickAdapter list. Each row gets its
 * icon loaded by Glide, its name text, and a status badge whose background and text color follow
 * the item's boolean status.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.model.AreaData;

public final class AreaAdapter extends BaseQuickAdapter<AreaData, BaseViewHolder> {
    public AreaAdapter() {
        super(R.layout.item_area);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
    }

    @Override
    public void convert(BaseViewHolder holder, AreaData item) {
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.name, item.getName());
        // A true status picks the blue shape and the text_9F72FE color, then returns early. A
        // false status falls through to the gray styling, so a recycled row's badge is restyled on
        // every bind.
        if (item.getStatus()) {
            holder.setBackgroundResource(R.id.status, R.drawable.shape_button_blue);
            holder.setTextColorRes(R.id.status, R.color.text_9F72FE);
            return;
        }
        if (item.getStatus()) {
            return;
        }
        holder.setBackgroundResource(R.id.status, R.drawable.shape_button_gray);
        holder.setTextColorRes(R.id.status, R.color.text_BABABA);

    }
}
