/*
 * Shows five agreement pages as swipeable tabs. onCreate builds the empty fragment list, inflates
 * the layout, sets the back button and title, and puts five tab titles on the IndicatorBar.
 * addTreatyFragments then creates one CommonTreatyFragment per page, each holding a web address in
 * its arguments. It hands the list to a CommonFgtAdapter on the ViewPager and links the
 * IndicatorBar to that pager.
 */
package com.ixdalia.moneycomehere.ui.strategy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.view.CommonFgtAdapter;
import com.ixdalia.moneycomehere.view.CommonTreatyFragment;
import com.ixdalia.moneycomehere.view.IndicatorBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoanPagerActivity extends BaseTitleBarActivity{

    private IndicatorBar indicatorBar;
    private ViewPager viewPager;
    /**
     * Filled only by addTreatyFragments, and its order is the page order.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before addTreatyFragments runs at the end of onCreate, since that method adds
        // to it.
        fragments = new ArrayList<>();
        setContentView(R.layout.fragment_strategy);
        showLeftBack();
        setTitle(R.string.strategy_agreement);
        indicatorBar = (IndicatorBar) findViewById(R.id.id_indicatorbar);
        // Five titles that label the pages by position: the first title goes with the first
        // fragment added below, and so on. Adding or reordering a page means changing this list to
        // match.
        List<String> titles = Arrays.asList("借款协议", "扣款授权书", "服务协议", "还款提醒函", "风险金协议");
        indicatorBar.setTitles(titles);
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        addTreatyFragments();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Each fragment gets its own Bundle, so no two pages share arguments. Every address is stored
     * under the same argument key.
     */
    private void addTreatyFragments() {

        CommonTreatyFragment treatyFgt1 = new CommonTreatyFragment();
        Bundle extras = new Bundle();
        extras.putString("CommonTreatyFragment.WEBVIEW_LOAD_URL", "http://www.lender.example/app/guide_Loanagreement_3.html");
        treatyFgt1.setArguments(extras);

        CommonTreatyFragment treatyFgt2 = new CommonTreatyFragment();
        Bundle extras2 = new Bundle();
        extras2.putString("CommonTreatyFragment.WEBVIEW_LOAD_URL", "http://www.lender.example/app/guide_Loanagreement_4.html");
        treatyFgt2.setArguments(extras2);

        CommonTreatyFragment treatyFgt3 = new CommonTreatyFragment();
        Bundle extras3 = new Bundle();
        extras3.putString("CommonTreatyFragment.WEBVIEW_LOAD_URL", "http://www.lender.example/app/guide_Loanagreement_5.html");
        treatyFgt3.setArguments(extras3);

        CommonTreatyFragment treatyFgt4 = new CommonTreatyFragment();
        Bundle extras4 = new Bundle();
        extras4.putString("CommonTreatyFragment.WEBVIEW_LOAD_URL", "http://www.lender.example/app/guide_Loanagreement_2.html");
        treatyFgt4.setArguments(extras4);

        CommonTreatyFragment treatyFgt5 = new CommonTreatyFragment();
        Bundle extras5 = new Bundle();
        extras5.putString("CommonTreatyFragment.WEBVIEW_LOAD_URL", "http://www.lender.example/app/guide_Loanagreement_1.html");
        treatyFgt5.setArguments(extras5);

        // The order of these adds fixes the tab order, matching the titles above. The number in
        // each page address does not affect it.
        fragments.add(treatyFgt1);
        fragments.add(treatyFgt2);
        fragments.add(treatyFgt3);
        fragments.add(treatyFgt4);
        fragments.add(treatyFgt5);
        CommonFgtAdapter commonFgtAdapter = new CommonFgtAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(commonFgtAdapter);
        indicatorBar.setViewPager(viewPager);
    }

}
