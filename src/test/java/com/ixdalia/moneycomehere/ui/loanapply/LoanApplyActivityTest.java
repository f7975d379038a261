/*
 * Robolectric tests drive the loan application screen against TestServer and check the toasts,
 * started intents and loans stored on the server. setUp starts the server and builds a new
 * activity for each test. It then waits for the dialog shown by the startup city request to close,
 * so every test begins with the city list loaded. Fields are filled through the edit helper, and
 * buttons are pressed through click, which idles the main looper afterwards. The find helper
 * locates a dialog button by its visible text.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.ui.common.LoanApplySuccessActivity;
import com.ixdalia.moneycomehere.util.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanApplyActivityTest {

    private LoanApplyActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // setup() runs the full create, start, resume and visible sequence, so the startup city
        // request is already sent when this returns.
        activity = Robolectric.buildActivity(LoanApplyActivity.class).setup().get();
        // The cities are loaded on open; the list below the field filters them as the user types.
        assertTrue(TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    /**
     * The whole application: a city from the list, the sex from the wheel, submit once every field
     * is filled, the loan is stored, the success screen's complete button closes the flow.
     */
    @Test
    public void applyStoresLoanAndOpensSuccess() throws Exception {
        // signIn returns the session token that is used later to query the stored loans. The
        // refresh flag is set to false here so that seeing it true afterwards proves the submit
        // set it.
        String token = TestServer.signIn(RuntimeEnvironment.getApplication(), "13977080001");
        MoneyComeHereApplication.needRefreshUserInfo = false;
        Button submit = (Button) activity.findViewById(R.id.apply_btn_start);
        edit(R.id.apply_et_name).setText("张三");
        edit(R.id.apply_et_phone).setText("13977080001");
        edit(R.id.apply_et_age).setText("30");
        edit(R.id.apply_et_money).setText("20000");
        EditText city = edit(R.id.apply_et_city);
        city.requestFocus();
        // Typing "深" with focus on the field filters the list down to a single city, 深圳市, which is
        // what the child-count assertion below relies on.
        city.setText("深");
        RecyclerView cities = (RecyclerView) activity.findViewById(R.id.apply_recycler_citylist);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apply_relative_citylist).getVisibility());
        // The RecyclerView has no item children until it is measured and laid out. Forcing a
        // 480x800 layout creates the row views, so getChildCount and performClick can reach them.
        cities.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cities.layout(0, 0, 480, 800);
        assertEquals(1, cities.getChildCount());
        cities.getChildAt(0).performClick();
        assertEquals("深圳市", city.getText().toString());
        // Submit stays disabled at this point because the sex field is still empty.
        assertFalse(submit.isEnabled());

        click(activity.findViewById(R.id.apply_et_sex));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's OK button is found by the platform's ok text. Accepting the default
        // selection gives the man string.
        find(picker.getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();
        assertEquals(activity.getString(R.string.man), ((TextView) activity.findViewById(R.id.apply_et_sex)).getText().toString());
        // Once a sex is chosen, the pulldown icon next to the field is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.apply_iv_pulldown).getVisibility());
        assertTrue(submit.isEnabled());

        click(submit);
        // Submitting is asynchronous, so await polls until the success screen's intent has been
        // started.
        assertTrue(TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MoneyComeHereApplication.needRefreshUserInfo);
        // Querying the server with the same token confirms the loan was persisted. Its amount
        // 20000 comes back formatted as "20000.00", and its state is the apply-state string.
        JsonArray loans = TestServer.post("queryLoans", "{\"start\":0,\"length\":20}", token)
                .getAsJsonObject("result").getAsJsonArray("data");
        assertEquals(1, loans.size());
        JsonObject loan = loans.get(0).getAsJsonObject();
        assertEquals("20000.00", loan.get("loanAmount").getAsString());
        assertEquals(activity.getString(R.string.iloan_tv_loan_state_apply), loan.get("loanState").getAsString());

        // The success screen is built from the very intent the application screen started. Its
        // complete button must finish both screens.
        Activity success = Robolectric.buildActivity(LoanApplySuccessActivity.class, next).setup().get();
        success.findViewById(R.id.common_iv_edit).performClick();
        assertTrue(success.isFinishing());
        assertTrue(activity.isFinishing());
    }

    /**
     * Leaving the city field without a tap takes the first match, or clears the field when nothing
     * matches.
     */
    @Test
    public void leavingCityTakesFirstMatch() {
        EditText city = edit(R.id.apply_et_city);
        city.requestFocus();
        // "州" matches more than one city. Moving focus away without tapping a row fills the field
        // with the first match, 杭州市, and hides the list.
        city.setText("州");
        edit(R.id.apply_et_name).requestFocus();
        assertEquals("杭州市", city.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.apply_relative_citylist).getVisibility());

        city.requestFocus();
        // With no match, the no-city notice shows, and leaving the field empties it.
        city.setText("纽约");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apply_tv_nocity).getVisibility());
        edit(R.id.apply_et_name).requestFocus();
        assertEquals("", city.getText().toString());
    }

    /** The checks run in order name, phone, age, amount format, amount range; each stops the submit. */
    @Test
    public void checksRunInOrder() {
        Button submit = (Button) activity.findViewById(R.id.apply_btn_start);
        // Each starting value fails exactly one check: the name "Zhang", the phone "1234", the age
        // 17 and the amount "1.234". Fixing them one at a time exposes the next message in turn,
        // which proves the order of the checks.
        edit(R.id.apply_et_name).setText("Zhang");
        edit(R.id.apply_et_phone).setText("1234");
        edit(R.id.apply_et_age).setText("17");
        edit(R.id.apply_et_money).setText("1.234");
        edit(R.id.apply_et_city).setText("杭州市");
        ((TextView) activity.findViewById(R.id.apply_et_sex)).setText(R.string.women);
        assertTrue(submit.isEnabled());

        click(submit);
        assertEquals(activity.getString(R.string.error_name_format), lastToast());
        edit(R.id.apply_et_name).setText("张三");
        click(submit);
        assertEquals(activity.getString(R.string.error_phone_format), lastToast());
        edit(R.id.apply_et_phone).setText("13977080002");
        click(submit);
        assertEquals(activity.getString(R.string.error_age_format), lastToast());
        // Age 61 is refused as well, so the age is bounded on both sides, while 18 passes.
        edit(R.id.apply_et_age).setText("61");
        click(submit);
        assertEquals(activity.getString(R.string.error_age_format), lastToast());
        edit(R.id.apply_et_age).setText("18");
        click(submit);
        assertEquals(activity.getString(R.string.error_bigdecimal_format), lastToast());
        // "999" passes the amount format check but falls outside the allowed amount range.
        edit(R.id.apply_et_money).setText("999");
        click(submit);
        assertEquals(activity.getString(R.string.error_loanCount_format), lastToast());
        // None of the refused submits started another screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        // The age field keeps digits only and an empty field disables submit, so the age parsed
        // before the checks is always a number (text put in as a keyboard or a paste puts it).
        EditText age = edit(R.id.apply_et_age);
        age.setText("");
        // Appending goes through the field's input filter, which drops every non-digit, so the
        // field stays empty.
        age.getText().append("a b");
        assertEquals("", age.getText().toString());
        assertFalse(submit.isEnabled());
    }

    /** A city added at the top of the list is the one the list shows first. */
    @Test
    public void cityAddedAtAPositionIsShownThere() {
        Param shown = new Param();
        Param added = new Param();
        // The list is wrapped in an ArrayList because addItem inserts into it and Arrays.asList
        // cannot grow.
        CityAdapter adapter = new CityAdapter(activity, new ArrayList<>(Arrays.asList(shown)));
        adapter.addItem(added, 0);
        assertSame(added, adapter.getItem(0));
    }

    /** Leaving before the startup city list arrives: its reply finds the screen gone. */
    @Test
    public void citiesArrivingAfterLeavingAreDropped() throws Exception {
        // The screen is finished and destroyed while its startup city request is still pending on
        // the server.
        ActivityController<LoanApplyActivity> controller = Robolectric.buildActivity(LoanApplyActivity.class).create().start().resume();
        controller.get().finish();
        controller.pause().stop().destroy();
        // runFor lets the late reply arrive for 2000 ms. The test passes if handling that reply on
        // the destroyed screen throws nothing.
        TestServer.runFor(2000);
    }

    /** Clicks, then lets the main looper re-arm ButterKnife's debounced clicks. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText edit(int id) {
        return (EditText) activity.findViewById(id);
    }

    private static View find(View view, String text) {
        // The search is depth-first in pre-order and returns the first exact text match, or null
        // when no view matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
