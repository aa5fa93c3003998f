package com.teldatix.store.view.rongcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.rongcloud.RongGenerate;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * 通讯录：按首字母分组的好友列表，首字母作为吸顶的分组头。
 * The list must already be ordered by initial; users of one initial form one group.
 */
public class SortIMUserAdapter extends BaseQuickAdapter<IMUser, BaseViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public SortIMUserAdapter() {
        this(R.layout.item_contacts_user);
    }

    protected SortIMUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The remark is shown when set, otherwise the nickname. A user with no avatar gets one built
     * by RongGenerate.
     */
    @Override
    protected void convert(BaseViewHolder helper, IMUser item) {
        helper.setText(R.id.txt_name, !TextUtils.isEmpty(item.getRemark()) ? item.getRemark() : item.getNickname());
        ImageView circleImageView = helper.getView(R.id.imgv_logo);
        if (TextUtils.isEmpty(item.getAvatar())) {
            GlideUitls.load(mContext, RongGenerate.generateDefaultAvatar(item), circleImageView);
        } else {
            GlideUitls.load(mContext, item.getAvatar(), circleImageView);
        }
    }

    /**
     * The header id is the first letter of the row's initial, so rows sharing it share a header.
     * Rows outside the data, and users without an initial, have no header (-1).
     */
    @Override
    public long getHeaderId(int position) {
        if (position < 0 || position >= getData().size()) {
            return -1;
        }
        String initial = getData().get(position).getInitial();
        return TextUtils.isEmpty(initial) ? -1 : Character.toUpperCase(initial.charAt(0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView txtInitial = (TextView) holder.itemView.findViewById(R.id.txt_initial);
        txtInitial.setText(String.valueOf((char) getHeaderId(position)));
    }

    /**
     * 根据首字母找到该分组第一行的位置，没有该字母的好友时返回 -1
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getData().size(); i++) {
            if (getHeaderId(i) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }
}
