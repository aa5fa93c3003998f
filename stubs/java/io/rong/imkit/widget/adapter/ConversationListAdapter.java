package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RongCloud IM kit's conversation list adapter (not served here). A row is drawn
 * by the conversation template registered for its type, otherwise as two lines built in code: the
 * title with the unread count, and the last message's summary. Subclasses may override newView and
 * bindView.
 */
public class ConversationListAdapter extends BaseAdapter {

    protected Context mContext;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<UIConversation> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new row on every call and ignores convertView, whereas the kit's adapter reuses
        // a recycled row and builds one only when none is given.
        View view = newView(parent.getContext(), position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        IContainerItemProvider.ConversationProvider template = RongIM.getInstance().getConversationTemplate(getItem(position).getConversationType());
        if (template != null) {
            return template.newView(context, group);
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView title = new TextView(context);
        title.setTextSize(16);
        TextView summary = new TextView(context);
        row.addView(title);
        row.addView(summary);
        row.setTag(new TextView[]{title, summary});
        return row;
    }

    @SuppressWarnings("unchecked")
    protected void bindView(View v, int position, UIConversation data) {
        IContainerItemProvider.ConversationProvider template = RongIM.getInstance().getConversationTemplate(data.getConversationType());
        if (template != null) {
            template.bindView(v, position, data);
            return;
        }
        TextView[] views = (TextView[]) v.getTag();
        int unread = data.getUnReadMessageCount();
        views[0].setText(unread > 0 ? data.getUIConversationTitle() + " (" + unread + ")" : data.getUIConversationTitle());
        views[1].setText(data.getConversationContent());
    }
}
