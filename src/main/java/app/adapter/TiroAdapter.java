package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import c.c.a.b_2;
import c.d.a.a.a.a_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvivan.aprilsrc.R;

import app.model.TiroData;

public final class TiroAdapter extends a_2<TiroData, BaseViewHolder> {
    public TiroAdapter() {
        super(R.layout.item_tiro_data, null, 2, null);
    }

    @Override
    public void y(BaseViewHolder holder, final TiroData item) {
        b_2.t(F()).p(item.getId()).w0((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        // Status values other than 0 and 1 set no image here.
        switch (item.getStatus()) {
            case 0:
                b_2.t(F()).p(R.drawable.gar_btn0).w0((ImageView) holder.getView(R.id.status));
                break;
            case 1:
                b_2.t(F()).p(R.drawable.gar_btn1).w0((ImageView) holder.getView(R.id.status));
        }

        ((ImageView) holder.getView(R.id.status)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Updates the model first, then the image. A status other than 0 or 1 is left as
                // it is.
                if (item.getStatus() == 0) {
                    item.setStatus(1);
                    b_2.t(contextOf(TiroAdapter.this)).p(R.drawable.gar_btn1).w0((ImageView) holder.getView(R.id.status));
                } else if (item.getStatus() == 1) {
                    item.setStatus(0);
                    b_2.t(contextOf(TiroAdapter.this)).p(R.drawable.gar_btn0).w0((ImageView) holder.getView(R.id.status));
                }

            }
        });
    }

    // Gives the click listener access to the adapter's context.
    public static final Context contextOf(TiroAdapter adapter) {
        return adapter.F();
    }
}
