/*
 * Shows the strategy tab: a list of guide rows, five of which open StrategyActivity with a title
 * and a page address passed as two string extras; the sixth opens LoanPagerActivity with no
 * extras. onCreateView only inflates, and binding waits for onViewCreated, which then sets the
 * title.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseFragment;
import com.ixdalia.moneycomehere.ui.strategy.LoanPagerActivity;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;

public class StrategyFragment extends BaseFragment {

    @Bind(R.id.common_tv_title)
    TextView common_tv_title;

    public static StrategyFragment newInstance() {
        Bundle args = new Bundle();
        StrategyFragment fragment = new StrategyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nothing is bound here, so common_tv_title stays null until onViewCreated runs.
        View view = inflater.inflate(R.layout.fragment_strategy2, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Runs after bind, which has just filled common_tv_title.
        common_tv_title.setText(R.string.strategy_title);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.strategy_rl_see)
    public void toNovice() { //新手必看
        Intent intent = new Intent(getActivity(), StrategyActivity.class);
        // The extra keys are literal strings rather than constants, so the receiving activity must
        // read exactly these names.
        intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_see));
        // Each row passes its own fixed page address; the other guide methods repeat this pattern
        // with a different title and page.
        intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.loanguide.example/app/guide_novice.html");
        startActivity(intent);
    }

    @OnClick(R.id.strategy_rl_fast)
    public void toSpeedup() { // 速成攻略
        Intent intent = new Intent(getActivity(), StrategyActivity.class);
        intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_fast));
        intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.loanguide.example/app/guide_speedup.html");
        startActivity(intent);
    }

    @OnClick(R.id.strategy_rl_credit)
    public void topPersonalCredit() {
        Intent intent = new Intent(getActivity(), StrategyActivity.class);
        intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_credit));
        intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL",
                "http://www.loanguide.example/app/guide_personalcredit.html");
        startActivity(intent);
    }

    @OnClick(R.id.strategy_rl_question)
    public void toCommonQuestion() { // 常见问题
        Intent intent = new Intent(getActivity(), StrategyActivity.class);
        intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_question));
        intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.loanguide.example/app/guide_faq.html");
        startActivity(intent);
    }

    @OnClick(R.id.strategy_rl_expound)
    public void toExpound() { // 术语详解
        Intent intent = new Intent(getActivity(), StrategyActivity.class);
        intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_expound));
        intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.loanguide.example/app/guide_term.html");
        startActivity(intent);
    }

    @OnClick(R.id.strategy_rl_agreement)
    public void toAgreement() { // 服务条款
        // No title or address is passed to this screen.
        startActivity(new Intent(getActivity(), LoanPagerActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears common_tv_title once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
