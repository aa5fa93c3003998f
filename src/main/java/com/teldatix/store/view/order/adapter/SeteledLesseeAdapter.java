/*
 * Shows a RecyclerView of image upload slots, one per BeanGridImages entry, and passes slot taps
 * and delete taps to one optional MyItemClickListener. The flag given to the constructor picks the
 * binding mode. With flag 2 the delete icon is always hidden, and a slot shows its image or a
 * camera placeholder depending on whether its path is empty. With any other flag, only entries
 * whose isMore is "1" show their image and a delete icon. The listener can be set after the
 * adapter is built; until then taps do nothing.
 */
package com.teldatix.store.view.order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.order.bean.BeanGridImages;

import java.util.List;

/**
 * 入住人员上传adapter
 */

public class SeteledLesseeAdapter extends RecyclerView.Adapter {
    private List<BeanGridImages> listImgs;
    private Context mContext;
    /**
     * Binding mode: 2 hides every delete icon and wires no delete click, while any other value
     * shows delete for entries marked isMore "1".
     */
    private int flag;

    public SeteledLesseeAdapter(Context mContext, List<BeanGridImages> listImgs, int flag) {
        this.listImgs = listImgs;
        this.mContext = mContext;
        this.flag = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.settleleese_adatper_layout,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // In mode 2, TextUtils.isEmpty treats both null and "" as empty, so either path falls back
        // to the camera icon.
        if (flag == 2) {
            myViewHolder.imageDelete.setVisibility(View.GONE);
            if (TextUtils.isEmpty(listImgs.get(position).getPath())) {
                myViewHolder.imageLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                        R.mipmap.icon_upload_camera));
            } else {
                GlideUitls.load(mContext, listImgs.get(position).getPath(), myViewHolder.imageLogo);
            }
            // The listener is read when the tap happens, not at bind time, so setting it later
            // still takes effect. The flag is passed along so one listener can tell the two modes
            // apart.
            myViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myItemClickListener != null) {
                        myItemClickListener.onItemClick(v, flag, position);
                    }
                }
            });
        } else {
            // A value of "1" marks a filled slot. Any other value, including null, shows the
            // camera placeholder with delete hidden.
            if (TextUtils.equals("1", listImgs.get(position).getIsMore())) {
                myViewHolder.imageDelete.setVisibility(View.VISIBLE);
                GlideUitls.load(mContext, listImgs.get(position).getPath(), myViewHolder.imageLogo);
            } else {
                myViewHolder.imageDelete.setVisibility(View.GONE);
                myViewHolder.imageLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                        R.mipmap.icon_upload_camera));
            }

            myViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myItemClickListener != null) {
                        myItemClickListener.onItemClick(v, flag, position);
                    }
                }
            });
            // This handler is attached on every bind, but it can only fire while the icon is
            // VISIBLE, which means only for filled slots.
            myViewHolder.imageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myItemClickListener != null) {
                        myItemClickListener.OnDelteClick(v, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the view stays empty instead of failing.
        return listImgs == null ? 0 : listImgs.size();
    }

    private MyItemClickListener myItemClickListener;

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        ImageView imageLogo, imageDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.settle_relayout);
            imageLogo = (ImageView) itemView.findViewById(R.id.img_upload);
            imageDelete = (ImageView) itemView.findViewById(R.id.img_del);
        }
    }

    /**
     * onItemClick fires for any slot tap in either mode. OnDelteClick fires only from the delete
     * icon, which means never in mode 2.
     */
    public interface MyItemClickListener {
        void onItemClick(View v, int flag, int postion);

        void OnDelteClick(View v, int postion);
    }
}
