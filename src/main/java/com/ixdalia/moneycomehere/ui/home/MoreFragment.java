/*
 * Shows the "more" tab, which opens the about-us screen and a consult sheet offering a call to a
 * service phone number. The sheet's views belong to the host activity's layout rather than the
 * fragment's, so onViewCreated finds them through getActivity() and makes this fragment their
 * click listener. showConsult and hideConsult fade and slide those views in or out with four
 * animations that initView loads, so initView must have run before either is called. onClick sends
 * cancel and mask taps to hideConsult and call taps to callPhone; HomeActivity's back handler
 * hides the same views itself.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseFragment;
import com.ixdalia.moneycomehere.ui.aboutUs.AboutUsActivity;

public class MoreFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.common_tv_title)
    TextView commonTvTitle;
    @Bind(R.id.more_relative_consult)
    RelativeLayout moreRelativeConsult;
    /**
     * This field and the ones after it hold activity views set in onViewCreated, except the four
     * animations, which stay null until initView loads them.
     */
    RelativeLayout relativeBackground;
    LinearLayout linearConsult;
    private TextView tvCall;
    private TextView tvCancel;
    private View viewMask;
    private Animation slideDownOut;
    private Animation slideUpIn;
    private Animation alphaOut;
    private Animation alphaIn;
    private View viewBottom;

    public static MoreFragment newInstance() {
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        commonTvTitle.setText(getString(R.string.more_title));
        // These lookups need the fragment attached to an activity whose layout has the more_ ids,
        // which HomeActivity's activity_home layout does.
        relativeBackground = (RelativeLayout) getActivity().findViewById(R.id.more_relative_background);
        // The background and bottom views get this listener, but onClick has no case for their
        // ids; a tap on them does nothing except being taken by that view.
        relativeBackground.setOnClickListener(this);
        linearConsult = (LinearLayout) getActivity().findViewById(R.id.more_linear_consult);
        tvCall = (TextView) getActivity().findViewById(R.id.more_tv_call);
        tvCall.setOnClickListener(this);
        tvCancel = (TextView) getActivity().findViewById(R.id.more_tv_cancel);
        tvCancel.setOnClickListener(this);
        viewMask = getActivity().findViewById(R.id.more_view);

        viewMask.setOnClickListener(this);
        viewBottom = getActivity().findViewById(R.id.more_view_buttom);
        viewBottom.setOnClickListener(this);


    }

    @Override
    public void initView() {
        // Loaded once here and reused on every show and hide of the sheet.
        slideDownOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_out);
        slideUpIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_in);
        alphaOut = AnimationUtils.loadAnimation(getActivity(), R.anim.backgound_alpha_out);
        alphaIn = AnimationUtils.loadAnimation(getActivity(), R.anim.background_alpha_in);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.more_relative_aboutus)
    public void toAboutUs() {
        startActivity(new Intent(getActivity(), AboutUsActivity.class));
    }

    @OnClick(R.id.more_relative_consult)
    public void showConsult() {
        // Enables again the mask and buttons that hideConsult and HomeActivity.onBackPressed
        // disable.
        viewMask.setEnabled(true);
        tvCancel.setEnabled(true);
        tvCall.setEnabled(true);
        linearConsult.setVisibility(View.VISIBLE);
        linearConsult.startAnimation(slideUpIn);
        relativeBackground.setVisibility(View.VISIBLE);
        relativeBackground.startAnimation(alphaIn);
        viewMask.startAnimation(alphaIn);
        viewMask.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        viewBottom.startAnimation(alphaIn);
    }

    public void hideConsult() {
        // Undoes showConsult step by step: the controls are disabled, then each view is made
        // invisible and given its exit animation.
        viewMask.setEnabled(false);
        tvCancel.setEnabled(false);
        tvCall.setEnabled(false);
        linearConsult.setVisibility(View.INVISIBLE);
        linearConsult.startAnimation(slideDownOut);
        relativeBackground.setVisibility(View.INVISIBLE);
        relativeBackground.startAnimation(alphaOut);
        viewMask.setVisibility(View.INVISIBLE);
        viewMask.startAnimation(alphaOut);
        viewBottom.setVisibility(View.INVISIBLE);
        viewBottom.startAnimation(alphaOut);
    }

    public void callPhone() {
        // ACTION_CALL places the call directly, which requires the CALL_PHONE permission; without
        // it, startActivity throws a SecurityException.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE)));
    }

    @Override
    public void onClick(View v) {
        // Only cancel, mask and call are handled; clicks from the other two registered views match
        // no case.
        switch (v.getId()) {
            case R.id.more_tv_cancel:
            case R.id.more_view:
                hideConsult();
                break;
            case R.id.more_tv_call:
                callPhone();
                break;
        }
    }
}
