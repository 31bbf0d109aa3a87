package app.adapter;

import android.view.View;
import android.widget.ImageView;

import c.c.a.b_2;
import c.d.a.a.a.a_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.model.AreaData;

public final class AreaAdapter extends a_2<AreaData, BaseViewHolder> {
    public AreaAdapter() {
        super(R.layout.item_area, null, 2, null);
    }

    @Override
    public void d0(View view, int position) {
        super.d0(view, position);
    }

    @Override
    public void y(BaseViewHolder holder, AreaData item) {
        b_2.t(F()).p(item.getIcon()).w0((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.name, item.getName());
        // True gets the blue style and returns. False falls through to gray. Both branches set the
        // background and the text color, so a reused row never keeps the other style.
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
