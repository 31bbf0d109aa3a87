/*
 * Binds TiroData items to item_tiro_data rows and lets the user flip a row's status between 0 and
 * 1 by tapping its status image. The tap writes the new value into the item itself. The choice
 * therefore survives scrolling, and the next convert call draws the matching button image.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvivan.aprilsrc.R;

import app.model.TiroData;

public final class TiroAdapter extends BaseQuickAdapter<TiroData, BaseViewHolder> {
    public TiroAdapter() {
        super(R.layout.item_tiro_data);
    }

    @Override
    public void convert(BaseViewHolder holder, final TiroData item) {
        // The int id is handed to Glide as the image model, and Glide loads an Integer model as an
        // Android resource id.
        Glide.with(getContext()).load(item.getId()).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        // Only 0 and 1 load a button image here. Other status values skip the load.
        switch (item.getStatus()) {
            case 0:
                Glide.with(getContext()).load(R.drawable.gar_btn0).into((ImageView) holder.getView(R.id.status));
                break;
            case 1:
                Glide.with(getContext()).load(R.drawable.gar_btn1).into((ImageView) holder.getView(R.id.status));
        }

        ((ImageView) holder.getView(R.id.status)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A new listener is set on each bind, so a recycled view toggles the item it
                // currently shows. A status outside 0 and 1 is left as it is.
                if (item.getStatus() == 0) {
                    item.setStatus(1);
                    Glide.with(getContext()).load(R.drawable.gar_btn1).into((ImageView) holder.getView(R.id.status));
                } else if (item.getStatus() == 1) {
                    item.setStatus(0);
                    Glide.with(getContext()).load(R.drawable.gar_btn0).into((ImageView) holder.getView(R.id.status));
                }

            }
        });
    }
}
