/*
 * Robolectric tests of the store area. They drive the app's screens by view id and shown text,
 * then check both what the screens show and the rows and files the test server holds. Most tests
 * start from ownerWithStore, which returns the owner's workbench; the claim tests build their shop
 * with the claim helper instead. Server state is read through private lookups chained by phone:
 * userId gives the user id, merchantOf the shop whose creatorUserId matches, and goodsOf and
 * claimsOf the rows tied to those ids. A second tap on one button goes through clickAgain, which
 * waits out the one-second click throttle.
 */
package com.teldatix.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatix.store.util.html.AndroidtoJs;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationBaseInfoActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.ProductCenterActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.shop.activity.ChooseScpeofOperationActivity;
import com.teldatix.store.view.shop.activity.ClaimListShopActivity;
import com.teldatix.store.view.shop.activity.CreateStoreActivity;
import com.teldatix.store.view.shop.activity.StoreSettingsActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.teldatix.store.view.user.activity.ShopSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store area: create or claim a store, its settings, certification, authentication, products. */
public class StoreTest extends StoreScreens {

    // ---------------------------------------------------------------- create or claim a store

    @Test
    public void createStoreThroughEnteringBaseInfoOpensItsWorkbench() throws Exception {
        // The returned screen must be the workbench, showing the shop's name.
        Activity workbench = ownerWithStore("13520000001", "木语家居体验店");
        assertTrue(workbench instanceof WorkbenchActivity);
        assertTrue(texts(workbench).contains("木语家居体验店"));
        JsonObject m = merchantOf("13520000001");
        assertEquals("木语家居体验店", m.get("merchantName").getAsString());
        // Brand, category and district must equal the values ownerWithStore picked on its screens.
        assertEquals(1, m.get("brandId").getAsInt());
        assertEquals(11, m.get("categoryId").getAsInt());
        assertEquals(440104, m.get("district").getAsInt());
        // door photo and logo were uploaded to the server and are served from there
        for (String k : new String[]{"photo", "logo"}) {
            // fileName keeps the text after the last '/', so a URL ending in /a/b.png is looked up
            // as b.png among the server's stored files.
            assertTrue(k, server.file(fileName(m.get(k).getAsString())) != null);
        }
    }

    @Test
    public void claimListedShopFromCreateStoreMakesTheUserItsCreator() throws Exception {
        register("13520000002", "secret123");
        // The claim helper goes from the create-store form through the matching-shop list to the
        // photo page and ends once the success dialog is dismissed.
        claim("13520000002", "木语家居", "木语家居天河店", "天河路100号");
        JsonObject apply = claimsOf("13520000002").get(0);
        // The record points at the listed shop with id 1.
        assertEquals(1, apply.get("merchantId").getAsInt());
        assertEquals(1, apply.get("applyStatus").getAsInt());
        assertTrue(server.file(fileName(apply.get("cardUrl").getAsString())) != null);
        // After the claim, shop 1 is the merchant whose creatorUserId is this user.
        assertEquals(1, merchantOf("13520000002").get("id").getAsInt());
    }

    @Test
    public void aSecondClaimOfAClaimedShopIsRefusedAndTheClaimRecordShowsWhy() throws Exception {
        register("13520000006", "secret123");
        claim("13520000006", "石韵瓷砖", "石韵瓷砖越秀店", "中山路20号");
        // The same user claims the same shop a second time; claimsOf keeps the server's row order,
        // so index 1 is this second record.
        claim("13520000006", "石韵瓷砖", "石韵瓷砖越秀店", "中山路20号");
        // The second record carries status 2, the refused one.
        assertEquals(2, claimsOf("13520000006").get(1).get("applyStatus").getAsInt());
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), CreateStoreActivity.class));
        // The create-store screen shows a pending-claim banner while the user has a claim record.
        waitFor(() -> texts(create).contains("你有门店认领申请正在审核中，点击查看"));
        click(create, R.id.relayout_unpass);
        // The banner's dialog offers the records by outcome; 未通过 opens the refused one with its
        // reason.
        dialogClick("未通过");
        Activity record = next();
        assertTrue(texts(record).contains("该认领审核失败，失败原因：\n该店铺已被认领"));
    }

    @Test
    public void enteringBaseInfoRefusesAWrongPhoneAndAMissingLogoWithoutSending() throws Exception {
        register("13520000003", "secret123");
        Activity s = start(new Intent(RuntimeEnvironment.getApplication(), CommitEnteringAuthenticationBaseInfoActivity.class)
                .putExtra("code", "A0001"));
        click(s, R.id.eiv_shop_name);
        dialogType(0, "石韵瓷砖新店");
        dialogClick("确定");
        click(s, R.id.eiv_category);
        pickConfirm(s);
        click(s, R.id.eiv_brand);
        dialogClick("青禾定制");
        click(s, R.id.eiv_area);
        pickConfirm(s);
        input(s, R.id.eiv_linkman, "孙七");
        // Eleven digits starting with 1 are still refused, so the phone check runs first and the
        // toast names the phone.
        input(s, R.id.eiv_phone, "12345678901");
        input(s, R.id.eiv_address, "中山路9号");
        // Only the door photo is uploaded; the logo is left empty to trip the second check.
        uploadTo(s, R.id.picker_view_shop_door);
        click(s, R.id.tv_commit);
        assertEquals("请输入正确的联系电话", toast());
        input(s, R.id.eiv_phone, "13520000003");
        // A plain click within a second of the last one would be swallowed by the throttle, so
        // clickAgain waits until more than 1100 ms have passed.
        clickAgain(s, R.id.tv_commit);
        assertEquals("请上传门店LOGO", toast());
        // Gives any request the two taps might have sent time to reach the server before checking
        // that no merchant row with that name exists.
        idle(500);
        assertTrue(server.rows("merchant").stream().noneMatch(m -> "石韵瓷砖新店".equals(m.get("merchantName").getAsString())));
    }

    @Test
    public void enteringWithAnUnknownAgentCodeCloses() throws Exception {
        register("13520000004", "secret123");
        Activity s = start(new Intent(RuntimeEnvironment.getApplication(), CommitEnteringAuthenticationBaseInfoActivity.class)
                .putExtra("code", "NOSUCH"));
        // The screen closes itself once the server does not know the code.
        waitFor(s::isFinishing);
    }

    @Test
    public void createStoreChecksItsFieldsAndWithoutMatchAsksForABusinessScope() throws Exception {
        register("13520000005", "secret123");
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), CreateStoreActivity.class));
        // With an empty form the brand check comes first.
        click(create, R.id.btn_next);
        assertEquals("请选择经营品牌", toast());
        click(create, R.id.rl_brand);
        Activity brands = nextForResult(create);
        waitFor(() -> texts(brands).contains("森林地板"));
        clickText(brands, "森林地板");
        // The brand screen was started for a result, so its result is handed back to the create
        // form by hand.
        returnResult(create, brands);
        type(create, R.id.edit_shop_name, "森林地板海珠店");
        type(create, R.id.edit_user_name, "周八");
        // A ten-digit number fails the mobile format check.
        type(create, R.id.edit_tel, "1352000000");
        type(create, R.id.eidt_address, "江南大道1号");
        click(create, R.id.rl_area);
        pickConfirm(create);
        clickAgain(create, R.id.btn_next);
        assertEquals("手机号格式不正确", toast());
        type(create, R.id.edit_tel, "13520000005");
        clickAgain(create, R.id.btn_next);
        // No listed shop matches this new name, so the next step asks for a business scope instead
        // of offering shops to claim.
        Activity scopes = next();
        assertTrue(scopes instanceof ChooseScpeofOperationActivity);
        waitFor(() -> texts(scopes).contains("全屋定制"));
        click(scopes, R.id.btn_commit);
        // Committing with no scope selected is refused with a toast.
        assertEquals("请先选择经营范围", toast());
    }

    // ---------------------------------------------------------------- store settings

    @Test
    public void storeSettingsRenameAndHoursShowOnTheSettingsAndReachTheServer() throws Exception {
        Activity workbench = ownerWithStore("13520000021", "青禾定制店");
        click(workbench, R.id.tv_workbench_shop_home_settings);
        Activity settings = next();
        // The settings screen loads the shop's current name from the server before any edit.
        waitFor(() -> texts(settings).contains("青禾定制店"));
        click(settings, R.id.ll_shop_name);
        Activity name = next();
        type(name, R.id.et_info, "青禾定制旗舰店");
        click(name, R.id.txt_right);
        // Each edit screen closes after a successful save, so waiting for it to finish orders the
        // two edits.
        waitFor(name::isFinishing);
        click(settings, R.id.ll_shop_hizhour);
        Activity hours = next();
        type(hours, R.id.et_info, "09:00-21:00");
        click(hours, R.id.txt_right);
        waitFor(hours::isFinishing);
        // Both edits show on the settings screen that was left open underneath.
        assertTrue(texts(settings).containsAll(Arrays.asList("青禾定制旗舰店", "09:00-21:00")));
        JsonObject m = merchantOf("13520000021");
        assertEquals("青禾定制旗舰店", m.get("merchantName").getAsString());
        assertEquals("09:00-21:00", m.get("bizHours").getAsString());
    }

    @Test
    public void businessScopeChosenInShopSettingReachesTheServer() throws Exception {
        ownerWithStore("13520000025", "木语全屋定制店");
        Activity setting = start(new Intent(RuntimeEnvironment.getApplication(), ShopSettingActivity.class));
        click(setting, R.id.ll_business);
        // The scope list is started for a result, so nextForResult records the request that
        // returnResult answers.
        Activity scopes = nextForResult(setting);
        waitFor(() -> texts(scopes).contains("橱柜"));
        clickText(scopes, "橱柜");
        clickText(scopes, "衣柜");
        click(scopes, R.id.txt_right);
        waitFor(scopes::isFinishing);
        returnResult(setting, scopes);
        // The two tapped scopes come back to the setting screen joined by a comma.
        waitFor(() -> texts(setting).contains("橱柜,衣柜"));
        JsonArray ids = merchantOf("13520000025").getAsJsonArray("bizScopeIdList");
        // The server's scope list holds exactly these two ids.
        assertEquals("[2,3]", ids.toString());
    }

    @Test
    public void contactThatIsNeitherMobileNorFixedLineIsRefused() throws Exception {
        ownerWithStore("13520000026", "暖光台灯店");
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), StoreSettingsActivity.class));
        click(settings, R.id.ll_shop_contact);
        Activity contact = next();
        // Five digits are neither a mobile nor a fixed-line number.
        type(contact, R.id.et_info, "12345");
        click(contact, R.id.txt_right);
        assertEquals("请输入正确联系方式", toast());
        // An area code, a dash and eight digits pass as a fixed line and are saved as the shop's
        // mobile field.
        type(contact, R.id.et_info, "020-87654321");
        clickAgain(contact, R.id.txt_right);
        waitFor(contact::isFinishing);
        assertEquals("020-87654321", merchantOf("13520000026").get("mobile").getAsString());
        assertTrue(texts(settings).contains("020-87654321"));
    }

    @Test
    public void addressOnTheMapSavesTheFoundPoint() throws Exception {
        // Sets the store.geocode system property before the shop exists, mapping the query 广州市
        // 中山路20号 to a point; the saved coordinates are compared with these numbers to within 1e-9.
        System.setProperty("store.geocode", "广州市 中山路20号=23.1291,113.2644");
        ownerWithStore("13520000022", "石韵瓷砖店");
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), StoreSettingsActivity.class));
        click(settings, R.id.ll_shop_address);
        Activity map = next();
        // The map screen opens with the address the shop already has.
        assertEquals("中山路8号", ((TextView) map.findViewById(R.id.et_address)).getText().toString());
        type(map, R.id.et_address, "中山路20号");
        // Lets pending looper work after typing run before the address is saved.
        idle();
        click(map, R.id.txt_right);
        waitFor(map::isFinishing);
        JsonObject m = merchantOf("13520000022");
        assertEquals("中山路20号", m.get("address").getAsString());
        assertEquals(23.1291, m.get("latitude").getAsDouble(), 1e-9);
        assertEquals(113.2644, m.get("longitude").getAsDouble(), 1e-9);
        waitFor(() -> texts(settings).contains("中山路20号"));
    }

    @Test
    public void topCoversUploadedTogetherAreSavedAsTheShopHeader() throws Exception {
        ownerWithStore("13520000023", "云织窗帘店");
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), StoreSettingsActivity.class));
        // The header row reads 未设置 until covers are saved.
        waitFor(() -> texts(settings).contains("未设置"));
        click(settings, R.id.ll_shop_homepage_header);
        Activity covers = next();
        click(covers, R.id.btn_upload);
        dialogClick("从相册选择");
        // Answers the picker with two pictures, so the grid must reach two items.
        answerPhotoPicker(covers, 2);
        RecyclerView grid = covers.findViewById(R.id.rc_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        click(covers, R.id.txt_right);
        waitFor(covers::isFinishing);
        assertEquals("保存成功", toast());
        // The covers are saved as one comma-joined string of URLs; two pictures give two parts,
        // each a file the server holds.
        String[] saved = merchantOf("13520000023").get("topCover").getAsString().split(",");
        assertEquals(2, saved.length);
        for (String url : saved) {
            assertTrue(url, server.file(fileName(url)) != null);
        }
    }

    @Test
    public void specialServiceIsSavedAndASecondWithTheSameTitleRefused() throws Exception {
        Activity workbench = ownerWithStore("13520000024", "暖光灯饰店");
        click(workbench, R.id.tv_workbench_special_service);
        Activity services = next();
        // Waits for the services screen's load before the first publish.
        loaded();
        click(services, R.id.tv_publish);
        dialogType(0, "免费设计");
        dialogType(1, "上门量尺后出方案");
        dialogClick("确定");
        loaded();
        waitFor(() -> texts(services).contains("免费设计"));
        // The second entry reuses the saved title with another description.
        click(services, R.id.img_right);
        dialogType(0, "免费设计");
        dialogType(1, "另一条描述");
        dialogClick("确定");
        // A duplicate title is refused before saving.
        assertEquals("已存在相同的特色服务标题,请修改!", toast());
        // The server keeps the services as a JSON array in a string, so it is parsed; only the
        // first entry, with its first description, is there.
        JsonArray saved = new JsonParser().parse(merchantOf("13520000024").get("specialService").getAsString()).getAsJsonArray();
        assertEquals(1, saved.size());
        assertEquals("上门量尺后出方案", saved.get(0).getAsJsonObject().get("content").getAsString());
    }

    // ---------------------------------------------------------------- entering certification

    @Test
    public void enteringQualificationAndReceiptPagesAreSubmittedAndARejectionShowsItsReason() throws Exception {
        Activity workbench = ownerWithStore("13520000031", "橡树家具店");
        // the shop's home page calls the JS bridge to open the second and third entering pages
        new AndroidtoJs(workbench).openNativePage("{\"type\":10}");
        Activity qualification = next();
        loaded();
        input(qualification, R.id.eiv_company_name, "广州橡树家具有限公司");
        input(qualification, R.id.eiv_company_code, "91440101MA5C000001");
        uploadTo(qualification, R.id.picker_view_business_license);
        input(qualification, R.id.eiv_legal_person, "王五");
        input(qualification, R.id.eiv_id_card, "11010519491231002X");
        uploadTo(qualification, R.id.picker_view_id_card_front);
        uploadTo(qualification, R.id.picker_view_id_card_back);
        click(qualification, R.id.tv_qualification_commit);
        // The page closes once its data is accepted.
        waitFor(qualification::isFinishing);
        new AndroidtoJs(workbench).openNativePage("{\"type\":11}");
        Activity receipt = next();
        // a shop's first receipt record has the personal account type
        waitFor(() -> texts(receipt).contains("个人银行卡号"));
        input(receipt, R.id.eiv_personal_account_card_code, "6217000000000000001");
        input(receipt, R.id.eiv_personal_account_name, "王五");
        uploadTo(receipt, R.id.picker_view_bank_front);
        input(receipt, R.id.eiv_ccb_merchant_code, "105584000001");
        input(receipt, R.id.eiv_ccb_merchant_name, "橡树家具");
        uploadTo(receipt, R.id.picker_view_authorized_signing);
        uploadTo(receipt, R.id.picker_view_special_merchants_opened);
        click(receipt, R.id.tv_ccb_commit);
        waitFor(receipt::isFinishing);

        // The qualification and receipt data land in separate server tables, each found by the
        // shop's id.
        int mid = merchantOf("13520000031").get("id").getAsInt();
        JsonObject junior = server.rows("merchantJuniorAuth").stream().filter(a -> a.get("merchantId").getAsInt() == mid).findFirst().get();
        assertEquals("11010519491231002X", junior.get("corporationCardNo").getAsString());
        JsonObject senior = server.rows("merchantSeniorAuth").stream().filter(a -> a.get("merchantId").getAsInt() == mid).findFirst().get();
        assertEquals("105584000001", senior.get("bankMerchantCode").getAsString());
        assertEquals("6217000000000000001", senior.get("bankCardNo").getAsString());

        // The server marks the shop rejected with this reason; reopening the qualification page
        // must show the reason and keep the entered company name.
        server.review(mid, false, "营业执照不清晰");
        new AndroidtoJs(workbench).openNativePage("{\"type\":10}");
        Activity again = next();
        waitFor(() -> texts(again).contains("未通过原因: 营业执照不清晰"));
        assertTrue(texts(again).contains("广州橡树家具有限公司"));
    }

    // ---------------------------------------------------------------- shop authentication, bank account

    @Test
    public void shopAuthenticationWithBankAccountIsReviewedAndTheResultShows() throws Exception {
        ownerWithStore("13520000041", "森林地板店");
        Activity auth = start(new Intent(RuntimeEnvironment.getApplication(), ShopAuthenticationActivity.class));
        // A shop never reviewed opens without the rejected banner.
        assertFalse(texts(auth).contains("审核未通过"));
        type(auth, R.id.edit_companyName, "广州森林地板有限公司");
        type(auth, R.id.edit_qiyedaima, "91440101MA5C000002");
        type(auth, R.id.edit_farenName, "赵六");
        type(auth, R.id.edit_shenfen, "11010519491231002X");
        int[] slots = {R.id.img_photo1, R.id.img_photo2, R.id.img_photo3, R.id.img_photo4, R.id.img_photo5};
        for (int i = 0; i < slots.length; i++) {
            // i is copied into a final local for the lambda; after the slot at index i the screen
            // must show exactly i + 1 uploaded marks, e.g. two after the second photo.
            int done = i + 1;
            photo(auth, slots[i]);
            waitFor(() -> texts(auth).stream().filter("已上传"::equals).count() == done);
        }
        click(auth, R.id.txt_right);
        Activity account = next();
        type(account, R.id.edit_username, "广州森林地板有限公司");
        type(account, R.id.edit_cardnumber, "6227000000000000011");
        click(account, R.id.ll_bankName);
        chooseBank(account, "建设", "中国建设银行");
        click(account, R.id.ll_branch_bank);
        chooseBank(account, "天河", "中国建设银行广州天河支行");
        type(account, R.id.edit_tel, "13520000041");
        // The registration code is remembered so the wait below can tell when the new SMS code has
        // been issued.
        String registerCode = server.lastCaptcha("13520000041");
        click(account, R.id.tv_get_code);
        waitFor(() -> !server.lastCaptcha("13520000041").equals(registerCode));
        String code = server.lastCaptcha("13520000041");
        // Swaps only the first digit to make a wrong code: a code starting with 9 gets a 1, any
        // other gets a 9, e.g. 482913 becomes 982913, which never equals the real one.
        type(account, R.id.edit_code, (code.startsWith("9") ? "1" : "9") + code.substring(1));
        photo(account, R.id.img_companyzs);
        waitFor(() -> texts(account).contains("已上传"));
        click(account, R.id.txt_right);
        // a mistyped SMS code: the server refuses the submission and the user goes back to fix it
        Activity protocol = next();
        agreeAndSubmit(protocol);
        // The refusal shows only after the protocol screen submits, so the test waits for the
        // toast.
        waitFor(() -> "验证码错误".equals(toast()));
        // The failed submission leaves the shop's type at 1.
        assertEquals(1, merchantOf("13520000041").get("type").getAsInt());
        click(protocol, R.id.image_back);
        // Back on the account screen the real code is typed, and the second tap waits out the
        // throttle.
        type(account, R.id.edit_code, code);
        clickAgain(account, R.id.txt_right);
        agreeAndSubmit(next());
        dialogClick("知道了");
        assertTrue(next() instanceof HomeActivity);

        JsonObject m = merchantOf("13520000041");
        // A successful submission moves the shop's type to 3.
        assertEquals(3, m.get("type").getAsInt());
        JsonObject a = server.rows("merchantAuth").stream().filter(x -> x.get("merchantId").getAsInt() == m.get("id").getAsInt()).findFirst().get();
        assertEquals("6227000000000000011", a.get("bankCardid").getAsString());
        // The branch picked from the bank list is stored by its code.
        assertEquals("105581000102", a.get("subBankCode").getAsString());
        assertEquals("13520000041", a.get("walletPhone").getAsString());

        server.review(m.get("id").getAsInt(), false, "开户许可证不清晰");
        // The ShopInfo.key extra of 4 opens the screen for the rejected shop, which shows the
        // reason and the stored company name.
        Activity rejected = start(new Intent(RuntimeEnvironment.getApplication(), ShopAuthenticationActivity.class).putExtra("ShopInfo.key", "4"));
        waitFor(() -> texts(rejected).contains("店铺审核未通过，原因如下：\n开户许可证不清晰"));
        assertEquals("广州森林地板有限公司", ((TextView) rejected.findViewById(R.id.edit_companyName)).getText().toString());

        // After approval the settings screen shows the shop as certified.
        server.review(m.get("id").getAsInt(), true, "");
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), StoreSettingsActivity.class));
        waitFor(() -> texts(settings).contains("已认证"));
    }

    /** A shop refused before it ever sent a shop authentication still fills one in. */
    @Test
    public void refusedShopWithoutAuthenticationFillsOneIn() throws Exception {
        ownerWithStore("13520000042", "竹影家居店");
        // The rejection comes before any authentication exists, so the screen has nothing stored
        // to show.
        server.review(merchantOf("13520000042").get("id").getAsInt(), false, "资料不全");
        Activity auth = start(new Intent(RuntimeEnvironment.getApplication(), ShopAuthenticationActivity.class).putExtra("ShopInfo.key", "4"));
        loaded();
        type(auth, R.id.edit_companyName, "广州竹影家居有限公司");
        photo(auth, R.id.img_photo1);
        // The form still accepts input and uploads a photo.
        waitFor(() -> texts(auth).contains("已上传"));
    }

    // ---------------------------------------------------------------- product release, manage, preview

    @Test
    public void productReleasedFromTheWorkbenchIsSavedAndListedInProductManagement() throws Exception {
        Activity workbench = ownerWithStore("13520000051", "青禾衣柜店");
        // Releases one product with two pictures through the workbench.
        release(workbench, "实木衣柜 两米", 2);
        List<JsonObject> goods = goodsOf("13520000051");
        assertEquals(1, goods.size());
        JsonObject g = goods.get(0);
        assertEquals("实木衣柜 两米", g.get("goodsName").getAsString());
        String[] banners = g.get("goodsBanners").getAsString().split(",");
        assertEquals(2, banners.length);
        // The banners are one comma-joined string, and the cover is the first banner.
        assertEquals(banners[0], g.get("goodsCover").getAsString());
        assertTrue(server.file(fileName(banners[1])) != null);
        click(workbench, R.id.ll_all_product);
        Activity manager = next();
        // Product management lists the released product by its title.
        waitFor(() -> texts(manager).contains("实木衣柜 两米"));
    }

    @Test
    public void managedProductIsEditedInPlaceAndThenDeleted() throws Exception {
        Activity workbench = ownerWithStore("13520000052", "橡树沙发店");
        release(workbench, "布艺沙发", 1);
        click(workbench, R.id.ll_all_product);
        Activity manager = next();
        waitFor(() -> texts(manager).contains("布艺沙发"));
        // longClickText climbs from the text to its RecyclerView row, whose long press opens the
        // edit and delete dialog.
        longClickText(manager, "布艺沙发");
        dialogClick("编辑");
        Activity edit = next();
        EditText remark = edit.findViewById(R.id.edit_remark);
        // The edit screen opens filled with the product's current title.
        assertEquals("布艺沙发", remark.getText().toString());
        remark.setText("布艺沙发 三人位");
        click(edit, R.id.txt_right);
        Activity preview = next();
        click(preview, R.id.txt_submit);
        // The still-open management list must show the new title once the preview submits.
        waitFor(() -> texts(manager).contains("布艺沙发 三人位"));
        // Still one product on the server, so the edit changed it in place.
        assertEquals(1, goodsOf("13520000052").size());
        assertEquals("布艺沙发 三人位", goodsOf("13520000052").get(0).get("goodsName").getAsString());

        longClickText(manager, "布艺沙发 三人位");
        dialogClick("删除");
        // Delete asks for confirmation before the product goes.
        dialogClick("确定");
        waitFor(() -> !texts(manager).contains("布艺沙发 三人位"));
        assertEquals(0, goodsOf("13520000052").size());
    }

    @Test
    public void previewWithoutTitleIsNotReleased() throws Exception {
        Activity workbench = ownerWithStore("13520000053", "云织布艺店");
        click(workbench, R.id.tv_publish);
        Activity release = next();
        // One picture but no title.
        addPictures(release, 1);
        click(release, R.id.txt_right);
        Activity preview = next();
        click(preview, R.id.txt_submit);
        assertEquals("请添加标题或者描述", toast());
        // Gives any request time to arrive before checking that the preview stayed open and
        // nothing was saved.
        idle(500);
        assertFalse(preview.isFinishing());
        assertEquals(0, goodsOf("13520000053").size());
    }

    // ---------------------------------------------------------------- product center, product info

    @Test
    public void productCenterListsTheProductsAndOpensTheirInfo() throws Exception {
        Activity workbench = ownerWithStore("13520000061", "暖光吊灯店");
        release(workbench, "水晶吊灯", 2);
        Activity center = start(new Intent(RuntimeEnvironment.getApplication(), ProductCenterActivity.class));
        waitFor(() -> texts(center).contains("水晶吊灯"));
        clickText(center, "水晶吊灯");
        Activity info = next();
        // The info screen loads the product and shows its name.
        waitFor(() -> "水晶吊灯".equals(((TextView) info.findViewById(R.id.txt_name)).getText().toString()));
        // in edit mode nothing selected cannot be deleted
        click(center, R.id.txt_right);
        // Delete is tapped with nothing checked.
        click(center, R.id.tv_del_num);
        assertEquals("没有选择要删除的产品", toast());
        // the selected product goes from the list and from the server
        ((RecyclerView) center.findViewById(R.id.product_recycleView)).getChildAt(0).findViewById(R.id.img_check).performClick();
        // tv_del_num was just tapped, so the throttle must pass first.
        clickAgain(center, R.id.tv_del_num);
        dialogClick("确定");
        waitFor(() -> !texts(center).contains("水晶吊灯"));
        assertEquals(0, goodsOf("13520000061").size());
    }

    // ---------------------------------------------------------------- flows and server state

    /**
     * Claims a listed shop through the app's screens: the create-store form (brand, name, contact,
     * area, address), the list of matching shops, the claim page and the two ID card photos.
     */
    private void claim(String phone, String brand, String shop, String address) throws Exception {
        // Starts the create-store form fresh for each claim.
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), CreateStoreActivity.class));
        click(create, R.id.rl_brand);
        // The brand list is started for a result; returnResult hands its pick back so the form
        // shows the brand.
        Activity brands = nextForResult(create);
        waitFor(() -> texts(brands).contains(brand));
        clickText(brands, brand);
        returnResult(create, brands);
        assertEquals(brand, ((TextView) create.findViewById(R.id.txt_brand)).getText().toString());
        type(create, R.id.edit_shop_name, shop);
        type(create, R.id.edit_user_name, "李四");
        type(create, R.id.edit_tel, phone);
        type(create, R.id.eidt_address, address);
        click(create, R.id.rl_area);
        pickConfirm(create);
        click(create, R.id.btn_next);
        Activity matches = next();
        assertTrue(matches instanceof ClaimListShopActivity);
        waitFor(() -> texts(matches).contains(shop));
        // clickText taps the first view showing 认领, the claim button of the first matching shop.
        clickText(matches, "认领");
        Activity claim = next();
        assertTrue(texts(claim).contains(address));
        // A fresh claim page shows no earlier rejection.
        assertFalse(texts(claim).contains("审核未通过"));
        click(claim, R.id.btn_next);
        Activity photos = next();
        photo(photos, R.id.img_photo1);
        waitFor(() -> texts(photos).contains("已上传"));
        photo(photos, R.id.img_photo2);
        // Once no slot reads 未上传, both ID card photos are up.
        waitFor(() -> !texts(photos).contains("未上传"));
        click(photos, R.id.btn_commit);
        waitFor(() -> dialogTexts().contains("提交成功"));
        dialogClick("我知道了");
        // The photo page closes when the success dialog is dismissed.
        assertTrue(photos.isFinishing());
    }

    /** The claims the user of that phone made, oldest first. */
    private static List<JsonObject> claimsOf(String phone) {
        // Rows come in the server's order, so the first record is the earliest claim.
        int uid = userId(phone);
        return server.rows("merchantApply").stream().filter(a -> a.get("userId").getAsInt() == uid)
                .collect(Collectors.toList());
    }

    private static int userId(String phone) {
        // Optional.get throws NoSuchElementException when no user has that phone, so a missing
        // user fails the test at once.
        return server.rows("user").stream().filter(u -> phone.equals(u.get("phone").getAsString()))
                .findFirst().get().get("id").getAsInt();
    }

    /** The shop the user of that phone created (or claimed), as the server holds it. */
    private static JsonObject merchantOf(String phone) {
        int uid = userId(phone);
        // Rows without creatorUserId are skipped, so a listed shop nobody has claimed never
        // matches; the first match is returned.
        return server.rows("merchant").stream().filter(m -> m.has("creatorUserId") && m.get("creatorUserId").getAsInt() == uid)
                .findFirst().get();
    }

    /** The products of that user's shop, as the server holds them. */
    private static List<JsonObject> goodsOf(String phone) {
        // Fails like merchantOf when the user has no shop.
        int mid = merchantOf(phone).get("id").getAsInt();
        return server.rows("goods").stream().filter(g -> g.get("merchantId").getAsInt() == mid).collect(Collectors.toList());
    }

    /** Releases a product from the workbench: pictures, title, preview, 发布. */
    private void release(Activity workbench, String title, int pictures) throws Exception {
        click(workbench, R.id.tv_publish);
        Activity release = next();
        addPictures(release, pictures);
        type(release, R.id.edit_remark, title);
        click(release, R.id.txt_right);
        Activity preview = next();
        // The preview's position label reads 1/N, e.g. 1/2 for two pictures.
        assertEquals("1/" + pictures, ((TextView) preview.findViewById(R.id.txt_pos)).getText().toString());
        click(preview, R.id.txt_submit);
        // Both the preview and the release screen close once the product is saved.
        waitFor(() -> preview.isFinishing() && release.isFinishing());
    }

    /** Adds uploaded pictures on the release screen through its add tile. */
    private void addPictures(Activity release, int count) throws Exception {
        RecyclerView list = release.findViewById(R.id.product_recycleView);
        // The count is taken first, so the wait below needs the list to grow by exactly count
        // items.
        int before = list.getAdapter().getItemCount();
        click(release, R.id.iv_add_pic);
        dialogClick("从相册选择");
        answerPhotoPicker(release, count);
        waitFor(() -> list.getAdapter().getItemCount() == before + count);
    }

    /** Reads both agreements of the wallet protocol screen (下一步, 完成), which submits. */
    private void agreeAndSubmit(Activity protocol) throws Exception {
        WebView web = protocol.findViewById(R.id.webView);
        // String.valueOf turns a null URL into "null", so the wait holds until the first agreement
        // page is really loaded.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("bank-custody.html"));
        click(protocol, R.id.txt_right);
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("wallet-service.html"));
        // The same button moves from the first agreement to the second, and the second tap
        // submits.
        clickAgain(protocol, R.id.txt_right);
    }

    /** Picks a bank (or branch) on the ChooseBankActivity the caller opened, by search and tap. */
    private void chooseBank(Activity caller, String search, String name) throws Exception {
        Activity banks = nextForResult(caller);
        type(banks, R.id.edit_brand, search);
        waitFor(() -> texts(banks).contains(name));
        clickText(banks, name);
        // The pick must reach the caller and show there before the next field is filled.
        returnResult(caller, banks);
        assertTrue(texts(caller).contains(name));
    }
}
