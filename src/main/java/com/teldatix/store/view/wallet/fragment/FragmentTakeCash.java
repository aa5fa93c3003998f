/*
 * Shows withdrawal records in a vertical list that falls back to an empty view. initView sets the
 * layout manager and empty view; lazyLoadData attaches a TakeCashAdapter over listCash and asks
 * TakeCashPresenter for the current page; the answer comes back through listOutAmtRecordSuccess,
 * which merges rows into listCash and refreshes the adapter. The adapter and the fragment share
 * one list instance, so it must be changed in place.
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
import com.teldatix.store.view.wallet.adapter.TakeCashAdapter;
import com.teldatix.store.view.wallet.bean.OutRecordListResult;
import com.teldatix.store.view.wallet.bean.OutRecordResult;
import com.teldatix.store.view.wallet.presenter.TakeCashPresenter;
import com.teldatix.store.view.wallet.view.TakeCashView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = TakeCashPresenter.class)
public class FragmentTakeCash extends BaseFragment implements TakeCashView {
    @PresenterVariable
    TakeCashPresenter takeCashPresenter;

    @BindView(R.id.receiv_recyclerview)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    TakeCashAdapter takeCashAdapter;
    /**
     * The list the adapter reads; it is only cleared and appended to, never replaced.
     */
    List<OutRecordListResult> listCash =new ArrayList<>();

    /**
     * The page value sent with the next request; it starts at 1 and rises by one after each
     * non-empty result.
     */
    int page=1;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_takecash;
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
        // takeCashAdapter is null until this runs, and listOutAmtRecordSuccess uses it, so this
        // must come before any result arrives.
        takeCashAdapter=new TakeCashAdapter(getActivity(),listCash);
        recyclerView.setAdapter(takeCashAdapter);
        // On the first load this requests page 1.
        takeCashPresenter.listOutAmtRecord(page);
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
    public void listOutAmtRecordSuccess(OutRecordResult outRecordResult) {
        if (outRecordResult!=null){
            if (outRecordResult!=null&&outRecordResult.getList()!=null&&outRecordResult.getList().size()>0){
              // Page 1 replaces the old rows and later pages append. Example: 20 rows on page 1
              // leave 20 rows and page 2, then 8 more leave 28 rows and page 3.
              if (page==1){
                listCash.clear();
              }
              listCash.addAll(outRecordResult.getList());
              page++;
            }
        }
        // The refresh runs even when the result is null or empty; in that case rows and page stay
        // as they were.
        takeCashAdapter.notifyDataSetChanged();
    }

}
