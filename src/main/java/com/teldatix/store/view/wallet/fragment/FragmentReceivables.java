/*
 * Shows incoming-payment records in a vertical list that falls back to an empty view. initView
 * sets the layout manager and empty view; lazyLoadData then attaches a ReceivAdapter over
 * listRecord and asks ReceivablesPresenter for data; the presenter answers through
 * listInAmtSuccess, which merges rows into listRecord and refreshes the adapter. The adapter reads
 * the same list instance the fragment fills, so rows must be changed in place, not by assigning a
 * new list.
 */
package com.teldatix.store.view.wallet.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.EmptyRecyclerView;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.wallet.adapter.ReceivAdapter;
import com.teldatix.store.view.wallet.bean.InRecordList;
import com.teldatix.store.view.wallet.bean.IncomingRecordResult;
import com.teldatix.store.view.wallet.presenter.ReceivablesPresenter;
import com.teldatix.store.view.wallet.view.ReceivablesView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ReceivablesPresenter.class)
public class FragmentReceivables extends BaseFragment implements ReceivablesView {
    @PresenterVariable
    ReceivablesPresenter receivablesPresenter;

    @BindView(R.id.receiv_recyclerview)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    ReceivAdapter receivAdapter;
    /**
     * The one list the adapter reads; clearing or adding here and then calling
     * notifyDataSetChanged is how the display changes.
     */
    List<InRecordList> listRecord =new ArrayList<>();

    /**
     * Starts at 1 and rises by one after each non-empty result, so it tells whether the next
     * result is the first page.
     */
    int page=1;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_shoukuan;
    }

    @Override
    protected void initView(View childView) {
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setEmptyView(emptyView);
    }

    @Override
    public void lazyLoadData() {
        // The adapter is created here rather than in initView, so receivAdapter stays null until
        // lazyLoadData has run, and listInAmtSuccess relies on that order.
        receivAdapter=new ReceivAdapter(getActivity(),listRecord);
        recyclerView.setAdapter(receivAdapter);
        receivablesPresenter.listInAmt();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow){
            showLoading();
        }else {
            hideLoading();
        }
    }

    @Override
    public void listInAmtSuccess(IncomingRecordResult incomingRecordResult) {
        if (incomingRecordResult!=null){
            if (incomingRecordResult!=null&&incomingRecordResult.getList()!=null&&incomingRecordResult.getList().size()>0){
              // Page 1 drops the old rows so a fresh first page replaces the list; later pages
              // append. Example: 10 rows on page 1 leave 10 rows and page 2, then 5 more rows
              // leave 15 rows and page 3.
              if (page==1){
                  listRecord.clear();
              }
              listRecord.addAll(incomingRecordResult.getList());
              page++;
            }
        }
        // The refresh runs even for a null or empty result, which leaves the rows and page
        // unchanged.
        receivAdapter.notifyDataSetChanged();
    }
}
