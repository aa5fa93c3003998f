package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RongCloud IM kit's conversation list screen (not served here): a plain fragment
 * with a list built in code over the connected user's conversations held by the in-process client.
 * The uri's query parameters name the conversation types shown (all when no uri is set); grouping
 * a type into one row ("true") is not modelled, such conversations are listed one by one. It
 * follows every change of conversations, user and group info; a tap opens the conversation.
 */
public class ConversationListFragment extends Fragment {

    private ConversationListAdapter adapter;
    private Uri uri;
    private ListView listView;
    private TextView emptyView;

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            refresh();
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        listView = new ListView(getActivity());
        emptyView = new TextView(getActivity());
        emptyView.setText("暂无会话");
        emptyView.setPadding(24, 24, 24, 24);
        root.addView(listView);
        root.addView(emptyView);
        if (adapter == null) {
            adapter = new ConversationListAdapter(getActivity());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation item = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
            }
        });
        EventBus.getDefault().register(this);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        listView = null;
        super.onDestroyView();
    }

    public void onEventMainThread(Conversation changed) {
        refresh();
    }

    public void onEventMainThread(UserInfo changed) {
        refresh();
    }

    public void onEventMainThread(Group changed) {
        refresh();
    }

    private void refresh() {
        if (listView == null) {
            return;
        }
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri == null || uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        List<UIConversation> items = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0]))) {
            items.add(UIConversation.obtain(conversation));
        }
        adapter.setItems(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
