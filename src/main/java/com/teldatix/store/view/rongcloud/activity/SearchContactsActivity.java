/*
 * Filters a contact list passed in the Intent as the user types and shows the matches in a
 * RecyclerView. Every text change runs filterData, which rebuilds the adapter's data from the full
 * list. Tapping a result opens that user's details, and the search view's button closes the
 * keyboard and the screen. The full list is never changed, so both narrowing and widening the
 * query work from the original list.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.SearchView;
import com.teldatix.store.customview.sort.CharacterParser;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.adapter.IMUserAdapter;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchContactsActivity extends BaseActivity {
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Full contact list taken from the Intent; if it is null, filterData does nothing.
     */
    List<IMUser> list;
    IMUserAdapter imUserAdapter;
    private CharacterParser characterParser;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_search_contacts;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        list = (List<IMUser>) getIntent().getSerializableExtra("SearchIMUserView.key");
        characterParser = CharacterParser.getInstance();

        searchView.setButtonText(getString(R.string.cancel));
        // Removing the editor action listener leaves the keyboard action key without a handler
        // here, so results follow text changes only.
        searchView.getEditText().setOnEditorActionListener(null);
        searchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch() {
                Utils.closeKeybord(searchView.getEditText(),getActivity());
                finish();
            }
        });
        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }
            @Override public void afterTextChanged(Editable s) { }
        });

        // The adapter is created without data here; filterData supplies it.
        imUserAdapter = new IMUserAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerview.setAdapter(imUserAdapter);
        imUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipHelpUtils.go2IMUserDetails(getActivity(),imUserAdapter.getItem(position));
            }
        });
    }

    /**
     * A contact matches if its nickname contains the query, or if CharacterParser.getSelling of
     * the nickname starts with the query, with both tests done in upper case. An empty query
     * produces an empty list, so clearing the field clears the results. Example: the query "ab"
     * matches the nickname "Abby" by containment.
     */
    private void filterData(String filterStr){
        if (list!=null){
            List<IMUser> filterDateList = new ArrayList<>();
            if(!TextUtils.isEmpty(filterStr)){
                filterDateList.clear();
                for(IMUser sortModel : list){
                    String name = sortModel.getNickname();
                    // The containment test matches anywhere in the name, while the converted form
                    // must match from its first character.
                    if(name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1 || characterParser.getSelling(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())){
                        filterDateList.add(sortModel);
                    }
                }
            }
            // Replaces the adapter's whole data set on every keystroke.
            imUserAdapter.setNewData(filterDateList);
        }
    }
}
