/*
 * Tests the edit-user screen, whose fields are filled from server pick lists shown in dialogs;
 * each test starts signed in. The first enters from the user info screen, picks a value in every
 * list, saves, and checks that the user info screen shows the saved values after resuming. The
 * second checks that a dependent field asks for its parent first, that changing a parent resets
 * its dependents, and that leaving through the confirm dialog clears the stored draft. The third
 * feeds each response callback a 500 error and checks for the error toast with no new dialog and
 * no finish.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.showUser.ShowUserActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditUserActivityTest {

    private static final String PHONE = "13955300001";

    private EditUserActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Registers the phone on first use and stores its token and user, so the screen's requests
        // are made as a signed-in user.
        TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
    }

    /** Clicks a field, waits for its picker, checks the list and picks the entry at index. */
    private void pick(TextView field, int index, String... names) throws Exception {
        // The dialog shown before the click, kept to tell the picker that opens once the list
        // reply arrives from any older dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(field);
        assertTrue(TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before));
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Only the leading entries are compared, so the server's list may be longer than names;
        // index must stay below names.length.
        assertEquals(Arrays.asList(names), Arrays.asList(picker.getItems()).subList(0, names.length));
        picker.clickOnItem(index);
        assertEquals(names[index], field.getText().toString());
        // A chosen field loses its right arrow; a reset field gets it back, as the second test
        // checks.
        assertNull(field.getCompoundDrawables()[2]);
    }

    @Test
    public void eachFieldPicksFromItsOwnListAndSaveShowsInUserInfo() throws Exception {
        // The controller is kept so this same user info screen can be paused and resumed later to
        // reload.
        ActivityController<ShowUserActivity> show = Robolectric.buildActivity(ShowUserActivity.class).setup();
        // The user info screen's edit button starts the edit screen, and the recorded intent is
        // used to build it.
        click(show.get().findViewById(R.id.common_iv_edit));
        Intent intent = shadowOf(show.get()).getNextStartedActivity();
        activity = Robolectric.buildActivity(EditUserActivity.class, intent).setup().get();

        // Picks run parent before child: the province pick sets which city list opens, the city
        // pick which county list, and the same holds for the two industry and two profession
        // levels.
        pick(activity.mEducation, 2, "博士及以上", "硕士", "本科");
        pick(activity.userSaveMarriage, 1, "未婚", "已婚");
        pick(activity.userSaveTvPro, 2, "北京市", "上海市", "浙江省");
        pick(activity.userSaveTvMar, 1, "杭州市", "宁波市");
        pick(activity.userSaveTvArea, 1, "海曙区", "鄞州区");
        pick(activity.userSaveTvOneindustry, 1, "信息技术", "金融");
        pick(activity.userSaveTvSecindustry, 0, "银行", "保险");
        pick(activity.userSaveTvOneprofession, 0, "专业技术人员", "办事人员");
        pick(activity.userSaveTvSecprofession, 1, "工程师", "教师");
        pick(activity.userSaveEnterpriseScale, 0, "50人以下", "50-200人");
        pick(activity.userSavePosition, 2, "普通员工", "基层管理", "中层管理");
        activity.userSaveEtAddress.setText("中山东路1号");
        // A successful save finishes the activity, which is what the await polls for.
        click(activity.saveBt);
        assertTrue(TestServer.await(activity::isFinishing));

        // Pausing and resuming makes the user info screen load the user again; the address check
        // waits for that reply.
        show.pause().resume();
        ShowUserActivity user = show.get();
        // The live address is province, city, county and street joined with no separator; industry
        // and profession show their two levels joined the same way.
        assertTrue(TestServer.await(() -> "浙江省宁波市鄞州区中山东路1号".equals(
                ((TextView) user.findViewById(R.id.user_liveAddress)).getText().toString())));
        assertEquals("本科", ((TextView) user.findViewById(R.id.user_education)).getText().toString());
        assertEquals("已婚", ((TextView) user.findViewById(R.id.user_marriage)).getText().toString());
        assertEquals("金融银行", ((TextView) user.findViewById(R.id.user_oneLevelIndustry)).getText().toString());
        assertEquals("专业技术人员教师", ((TextView) user.findViewById(R.id.user_oneLevelProfession)).getText().toString());
        assertEquals("50人以下", ((TextView) user.findViewById(R.id.user_enterpriseScale)).getText().toString());
        assertEquals("中层管理", ((TextView) user.findViewById(R.id.user_position)).getText().toString());
    }

    @Test
    public void parentChangeClearsChildrenAndLeavingClearsTheDraft() throws Exception {
        // Opened directly with no intent, so no field has a value yet.
        activity = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        String city = activity.getString(R.string.user_save_mar);
        String county = activity.getString(R.string.user_save_area);
        String select = activity.getString(R.string.user_save_select);

        // Children ask for their parent first.
        click(activity.userSaveTvMar);
        // Each dependent field with no parent chosen shows a reminder toast instead of opening a
        // list.
        assertEquals(activity.getString(R.string.user_remind_user_pro), lastToast());
        click(activity.userSaveTvArea);
        assertEquals(activity.getString(R.string.user_remind_user_city), lastToast());
        click(activity.userSaveTvSecindustry);
        assertEquals(activity.getString(R.string.user_remind_user_oneLevelIndustry), lastToast());
        click(activity.userSaveTvSecprofession);
        assertEquals(activity.getString(R.string.user_remind_user_Profession), lastToast());

        pick(activity.userSaveTvPro, 0, "北京市");
        // Each list here is the one for the parent just picked, so its entries differ from those
        // in the first test.
        pick(activity.userSaveTvMar, 0, "北京市");
        pick(activity.userSaveTvArea, 3, "东城区", "西城区", "朝阳区", "海淀区");
        pick(activity.userSaveTvOneindustry, 0, "信息技术");
        pick(activity.userSaveTvSecindustry, 0, "软件开发");

        // A new province clears city and county and gives back their arrows; so does the industry.
        pick(activity.userSaveTvPro, 1, "北京市", "上海市");
        // The dependent fields go back to their placeholder strings, read from resources.
        assertEquals(city, activity.userSaveTvMar.getText().toString());
        assertEquals(county, activity.userSaveTvArea.getText().toString());
        assertNotNull(activity.userSaveTvMar.getCompoundDrawables()[2]);
        assertNotNull(activity.userSaveTvArea.getCompoundDrawables()[2]);
        // The stored city id is blanked too, so the draft keeps no child of the old province.
        assertEquals("", PrefsUtil.getString(activity, AppConstants.CITY_ID));
        pick(activity.userSaveTvMar, 0, "上海市");
        pick(activity.userSaveTvArea, 0, "黄浦区");
        // Clicking the city field alone resets the county, before any new city is picked.
        click(activity.userSaveTvMar);
        assertEquals(county, activity.userSaveTvArea.getText().toString());
        assertNotNull(activity.userSaveTvArea.getCompoundDrawables()[2]);
        // A new first-level industry resets the second level to the generic select text rather
        // than a field-specific placeholder.
        pick(activity.userSaveTvOneindustry, 2, "信息技术", "金融", "制造业");
        assertEquals(select, activity.userSaveTvSecindustry.getText().toString());
        assertNotNull(activity.userSaveTvSecindustry.getCompoundDrawables()[2]);

        // Leaving asks to confirm and clears the draft.
        click(activity.findViewById(R.id.common_iv_edit));
        // Confirming finishes the screen straight away and empties the stored province and
        // first-level industry names.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.common_tip_dialog_positive_button));
        assertTrue(activity.isFinishing());
        assertEquals("", PrefsUtil.getString(activity, AppConstants.PROVINCE_NAME));
        assertEquals("", PrefsUtil.getString(activity, AppConstants.ONE_LEVEL_INDUSTRY_NAME));
    }

    @Test
    public void anErrorStatusOnAnyListOrTheSaveShowsTheErrorAndLeavesTheScreenAsItIs() {
        activity = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        // A separate presenter on the same activity, used only to construct the callbacks.
        EditUserPresenter presenter = new EditUserPresenter(activity);
        Dialog before = ShadowDialog.getLatestDialog();
        for (Callback callback : new Callback[] {new ProvincesCallback(presenter), new MarriagesCallback(presenter),
                new PositionsCallback(presenter), new IndustriesCallback(presenter), new EducationsCallback(presenter),
                new CitiesByProvinceCallback(presenter), new DistrictsByCityCallback(presenter), new EnterprisesCallback(presenter),
                new SecondLevelIndustriesCallback(presenter), new ProfessionsCallback(presenter), new SecondLevelProfessionsCallback(presenter),
                new SaveUserInfoCallback(presenter)}) {
            // Each callback gets a null call and a 500 response with an empty body, and each must
            // turn it into the internal-error toast.
            callback.onResponse(null, Response.error(500, ResponseBody.create(null, "")));
            assertEquals(activity.getString(R.string.HTTP_INTERNAL_ERROR), lastToast());
        }
        // The same latest dialog afterwards means no callback opened a picker or any other dialog
        // on the error.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
