/*
 * Supplies the data behind several picker dialogs: a province, city and district tree read from
 * the area.json asset, a year, month and day tree, and flat lists read from string-array
 * resources. The area tree and the date tree share the static cityItems list, and
 * cityItemsHoldDates records which one it holds, so whichever builder ran last owns it.
 * getAreaName(int[]) and getDate read cityItems using the picker's selected indices, so each must
 * run after the builder of its matching tree. cityCodes caches the parsed JSON for the whole
 * process. Every method that returns an Observable does its work only when subscribed.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;
import android.text.TextUtils;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.AssetsUtil;
import com.teldatix.store.view.home.bean.BeanCode;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.yangchangfu.pickview_lib.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;

/**
 * 通用的选择器的模块
 */

public class GeneralDataRepository extends BaseDataRepository {

    /**
     * Parsed area.json, with each province's cities and each city's districts under childList; it
     * is static, so once loaded it is reused by every instance.
     */
    private static List<BeanCode> cityCodes;//保存城市选择器的数据
    /**
     * Holds either the area tree or the date tree, whichever was built last.
     */
    private static List<Item> cityItems;//保存城市选择器的数据
    /**
     * True while cityItems holds the date tree built by getDateItemList.
     */
    private static boolean cityItemsHoldDates;


    /**
     * Month labels; index k stands for month k+1, matching Calendar.MONTH + 1 in getDateItemList.
     */
    String[] Months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Day labels; a month of n days uses the first n entries, so 31 minus 3 gives 28 for a common
     * February.
     */
    String[] Dates = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    /**
     * Month-length lookups; February is handled apart by the leap-year test.
     */
    ArrayList<String> MonthOf31Days = new ArrayList<>(Arrays.asList("01", "03", "05", "07", "08", "10", "12"));
    ArrayList<String> MonthOf30Days = new ArrayList<>(Arrays.asList("04", "06", "09", "11"));

    public GeneralDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * Returns whichever tree was built last, or null before any build.
     */
    public static List<Item> getCityItems() {
        return cityItems;
    }

    public static List<BeanCode> getCityCodes() {
        return cityCodes;
    }

    /**
     * Returns null when the asset text is not a valid JSON array; the exception is only printed.
     */
    private JSONArray getAreaFromJson() {
        String json = AssetsUtil.getFromAssets(DaggerApplication.getContext(), "area.json");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Parses only while the cache is null; later calls return the same list without reading the
     * asset.
     */
    private List<BeanCode> getCityCodesFromJson() {
        if (cityCodes == null) {
            JSONArray jsonArray = getAreaFromJson();
            Gson gson = new Gson();
            // The array is turned back into text so Gson can map it onto a list of BeanCode
            // through the TypeToken.
            cityCodes = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<BeanCode>>() {
            }.getType());
        }
        return cityCodes;
    }

    /**
     * Builds a province, city, district tree of Items in the same order as cityCodes, so one set
     * of picker indices works on both lists. The tree is rebuilt when the cache is null, empty or
     * holds the date tree.
     */
    public Observable<List<Item>> getCityItemDataList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(final Subscriber<? super List<Item>> subscriber) {
                // The cache is reused only when it is a non-empty area tree; after getDateItemList
                // has run, the flag forces a rebuild.
                if (cityItems == null || cityItems.isEmpty() || cityItemsHoldDates) {
                    cityItems = new ArrayList<>();
                    cityItemsHoldDates = false;
                    cityCodes = getCityCodesFromJson();
                    if (cityCodes != null && cityCodes.size() > 0) {
                        // One Item per provlice, with its cities and their districts nested by
                        // name only; the ids stay in cityCodes.
                        for (BeanCode provlice : cityCodes) {
                            Item p = new Item();
                            p.name = provlice.getName();
                            p.items = new ArrayList<>();
                            if (provlice.getChildList() != null && provlice.getChildList().size() > 0) {
                                for (BeanCode city : provlice.getChildList()) {
                                    Item c = new Item();
                                    c.name = city.getName();
                                    // A city with no districts still gets an empty items list,
                                    // which getAreaName(int[]) checks in order to stop at two
                                    // levels.
                                    c.items = new ArrayList<>();
                                    if (city.getChildList() != null && city.getChildList().size() > 0) {
                                        for (BeanCode s : city.getChildList()) {
                                            Item a = new Item();
                                            a.name = s.getName();
                                            c.items.add(a);
                                        }
                                    }
                                    p.items.add(c);
                                }
                            }
                            cityItems.add(p);
                        }
                    }
                }
                // When no rebuild was needed, the cached tree is emitted as it is.
                subscriber.onNext(cityItems);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Turns picker indices into "names;ids", each level joined by '-'. If the province's childList
     * in cityCodes is non-null and empty, only the province is used. If the chosen city's Item has
     * an empty items list, province and city are used. Otherwise all three indices are read.
     * cityItems must hold the area tree from getCityItemDataList for the names to line up with the
     * ids.
     */
    public Observable<String> getAreaName(final int[] selectedIndexs) {
        Observable<String> listObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = "";
                cityCodes = getCityCodesFromJson();
                if (cityCodes != null) {
                    if (cityCodes.get(selectedIndexs[0]).getChildList() != null && cityCodes.get(selectedIndexs[0]).getChildList().size() == 0) {
                        // Province only: a province named P with id 11 gives "P-;11-", with the
                        // trailing '-' kept on both parts.
                        result = cityItems.get(selectedIndexs[0]).name + "-;" + cityCodes.get(selectedIndexs[0]).id + "-";
                    } else if (cityCodes.get(selectedIndexs[0]).getChildList() != null && cityCodes.get(selectedIndexs[0]).getChildList().size() > 0 && cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).items != null && cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).items.size() == 0) {
                        // Province and city, each part ending in '-', for example "P-C-;11-1101-".
                        result = cityItems.get(selectedIndexs[0]).name + "-" + cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).name + "-;" + cityCodes.get(selectedIndexs[0]).id + "-" + cityCodes.get(selectedIndexs[0]).getChildList().get(selectedIndexs[1]).id + "-";
                    } else {
                        // All three levels; here the last name and the last id carry no trailing
                        // '-', unlike the shorter cases.
                        result = cityItems.get(selectedIndexs[0]).name + "-" + cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).name + "-" +
                                cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).items.get(selectedIndexs[2]).name
                                + ";" + cityCodes.get(selectedIndexs[0]).id + "-" + cityCodes.get(selectedIndexs[0]).getChildList().get(selectedIndexs[1]).id + "-" +
                                cityCodes.get(selectedIndexs[0]).getChildList().get(selectedIndexs[1]).getChildList().get(selectedIndexs[2]).id;
                    }
                }
                subscriber.onNext(result);
            }
        });
        return listObservable;
    }


    /**
     * Looks up names by ids rather than indices and walks cityCodes alone, so it does not depend
     * on cityItems. A city or district id of 0 or less never matches, so the walk stops at the
     * level above it. An unknown province id leaves both parts empty, and the method emits ";".
     * Province 11 with city 1101 and district 0 gives "P-C-;11-1101-".
     */
    public Observable<String> getAreaName(final int province, final int city, final int district) {
        Observable<String> listObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String nameResult = "";
                String idResult = "";
                cityCodes = getCityCodesFromJson();
                if (cityCodes != null) {
                    for (int i = 0; i < cityCodes.size(); i++) {//遍历省份
                        BeanCode provinceBean = cityCodes.get(i);//获取省份
                        if (provinceBean.getId() == province) {
                            nameResult += provinceBean.name + "-";
                            idResult += provinceBean.id + "-";
                            if (provinceBean.getChildList() != null) {
                                for (int j = 0; j < provinceBean.getChildList().size(); j++) {
                                    BeanCode cityBean = provinceBean.getChildList().get(j);//获取城市
                                    if (cityBean.getId() == city && city > 0) {
                                        nameResult += cityBean.name + "-";
                                        idResult += cityBean.id + "-";

                                        for (int k = 0; cityBean.getChildList() != null && k < cityBean.getChildList().size(); k++) {
                                            BeanCode districtBean = cityBean.getChildList().get(k);//获取区县
                                            if (districtBean.getId() == district && district > 0) {
                                                nameResult += districtBean.name + "-";
                                                idResult += districtBean.id + "-";
                                                break;
                                            }
                                        }
                                        // Only the first city with a matching id is used, whether
                                        // or not a district matched.
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                String result = nameResult + ";" + idResult;
                subscriber.onNext(result);
            }
        });
        return listObservable;
    }


    /**
     * Builds the date tree into the shared cityItems and sets cityItemsHoldDates, so the next
     * getCityItemDataList rebuilds the area tree. The tree is rebuilt on every subscription,
     * because today's date decides where the current month's list starts.
     */
    public Observable<List<Item>> getDateItemList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                cityItems = new ArrayList<>();
                cityItemsHoldDates = true;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int currentDateofMonth = calendar.get(Calendar.DAY_OF_MONTH);

                // Covers 100 years starting three years back: with current year Y the entries run
                // from Y-3 to Y+96, so index 3 is the current year.
                int totalYear = 100;
                int startYear = currentYear - 3;
                for (int year = startYear; year < startYear + totalYear; year++) {
                    Item p = new Item();
                    p.name = year + "";
                    p.items = new ArrayList<>();
                    int startMonth = 0;
                    // startMonth is 0, so every year, the current one included, lists all twelve
                    // months; only days are trimmed.
                    for (int k = startMonth; k < Months.length; k++) {

                        Item c = new Item();
                        c.name = "" + Months[k];
                        c.items = new ArrayList<>();
                        int datelengh = 0;
                        if (Integer.parseInt(Months[k]) == 2) {
                            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by
                            // 400. A leap February takes 31-2 = 29 days, any other February 31-3 =
                            // 28.
                            if ((year % 4 == 0 && year % 100 != 0)
                                    || year % 400 == 0) {
                                datelengh = Dates.length - 2;
                            } else {
                                datelengh = Dates.length - 3;
                            }
                        } else if (MonthOf31Days.contains(Months[k])) {
                            datelengh = Dates.length;
                        } else if (MonthOf30Days.contains(Months[k])) {
                            datelengh = Dates.length - 1;
                        }
                        int statrDate = 0;
                        // Only the current month of the current year is trimmed to start at
                        // today's day. On day 15 the list starts at Dates[14], "15"; the other
                        // months keep all their days.
                        if (k == currentMonth - 1 && TextUtils.equals(p.name, currentYear + "")) {//当前年份的当前月从今天开始
                            statrDate = currentDateofMonth - 1;
                        }
                        for (int m = statrDate; m < datelengh; m++) {
                            Item a = new Item();
                            a.name = Dates[m];
                            c.items.add(a);
                        }
                        p.items.add(c);
                    }
                    cityItems.add(p);
                }
                subscriber.onNext(cityItems);
            }
        });
        return listObservable;
    }

    /**
     * Reads indices into the date tree and returns "year-month-day". For example {3, 0, 4} gives
     * the current year, "01" and the fifth day listed for January. That day is "05" unless January
     * is the current month, in which case its list starts at today. cityItems must hold the date
     * tree; the result is "" only when no tree was ever built.
     */
    public String getDate(int[] selectedIndexs) {
        return cityItems != null
                ? cityItems.get(selectedIndexs[0]).name + "-" +
                cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).name
                + "-" + cityItems.get(selectedIndexs[0]).items.get(selectedIndexs[1]).items.get(selectedIndexs[2]).name
                : "";
    }

    /**
     * Maps the sexs_type string array into Items in resource order, so a picker index equals the
     * array index that getSex reads.
     */
    public Observable<List<Item>> getSexItemList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                List<Item> itemList = new ArrayList<>();
                String[] listSex = DaggerApplication.getContext().getResources().getStringArray(R.array.sexs_type);
                for (int i = 0; i < listSex.length; i++) {
                    Item item = new Item();
                    item.name = listSex[i];
                    itemList.add(item);
                }
                subscriber.onNext(itemList);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Emits the label when the index is below the array length, then completes; an index past the
     * end completes with no value.
     */
    public Observable<String> getSex(final int selectedIndex) {
        Observable<String> listObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String[] listSex = DaggerApplication.getContext().getResources().getStringArray(R.array.sexs_type);
                if (selectedIndex < listSex.length) {
                    subscriber.onNext(listSex[selectedIndex]);
                }
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Same array-to-Item mapping as the other list builders, read from the paymethods array on
     * each subscription.
     */
    public Observable<List<Item>> getPayMethodItemList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                String[] paymethods = DaggerApplication.getContext().getResources().getStringArray(R.array.paymethods);
                List<Item> payMethodItems = new ArrayList<>();
                for (int i = 0; i < paymethods.length; i++) {
                    Item item = new Item();
                    item.name = paymethods[i];
                    payMethodItems.add(item);
                }
                subscriber.onNext(payMethodItems);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Built fresh from house_type on each subscription; nothing is cached, unlike the area tree.
     */
    public Observable<List<Item>> getHouseTypeItemList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                String[] house_type = DaggerApplication.getContext().getResources().getStringArray(R.array.house_type);
                List<Item> houseTypeItems = new ArrayList<>();
                for (int i = 0; i < house_type.length; i++) {
                    Item item = new Item();
                    item.name = house_type[i];
                    houseTypeItems.add(item);
                }
                subscriber.onNext(houseTypeItems);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    public Observable<List<Item>> getRemarkTypeItemList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                String[] remarks = DaggerApplication.getContext().getResources().getStringArray(R.array.order_remark_types);
                List<Item> remarkTypeItems = new ArrayList<>();
                for (int i = 0; i < remarks.length; i++) {
                    Item item = new Item();
                    item.name = remarks[i];
                    remarkTypeItems.add(item);
                }
                subscriber.onNext(remarkTypeItems);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }


    /**
     * Order-type Items in array order, rebuilt on each subscription.
     */
    public Observable<List<Item>> getOrderTypeList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                List<Item> itemList = new ArrayList<>();
                String[] listOrder = DaggerApplication.getContext().getResources().getStringArray(R.array.order_type);
                for (int i = 0; i < listOrder.length; i++) {
                    Item item = new Item();
                    item.name = listOrder[i];
                    itemList.add(item);
                }
                subscriber.onNext(itemList);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Index i in this list matches index i in getAccountBank, since both read account_bank_type.
     */
    public Observable<List<Item>> getAccountBankTypeList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                List<Item> itemList = new ArrayList<>();
                String[] listOrder = DaggerApplication.getContext().getResources().getStringArray(R.array.account_bank_type);
                for (int i = 0; i < listOrder.length; i++) {
                    Item item = new Item();
                    item.name = listOrder[i];
                    itemList.add(item);
                }
                subscriber.onNext(itemList);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Same bounds rule as getSex: an index outside the array completes without emitting.
     */
    public Observable<String> getAccountBank(final int selectedIndex) {
        Observable<String> listObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String[] list = DaggerApplication.getContext().getResources().getStringArray(R.array.account_bank_type);
                if (selectedIndex < list.length) {
                    subscriber.onNext(list[selectedIndex]);
                }
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Age labels from age_type; getAge reads the same array, so picker indices carry over.
     */
    public Observable<List<Item>> getAgeList() {
        Observable<List<Item>> listObservable = Observable.create(new Observable.OnSubscribe<List<Item>>() {
            @Override
            public void call(Subscriber<? super List<Item>> subscriber) {
                List<Item> itemList = new ArrayList<>();
                String[] listAges = DaggerApplication.getContext().getResources().getStringArray(R.array.age_type);
                for (int i = 0; i < listAges.length; i++) {
                    Item item = new Item();
                    item.name = listAges[i];
                    itemList.add(item);
                }
                subscriber.onNext(itemList);
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

    /**
     * Emits the age_type entry at the index when it is in range, then completes either way.
     */
    public Observable<String> getAge(final int selectedIndex) {
        Observable<String> listObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String[] listAges = DaggerApplication.getContext().getResources().getStringArray(R.array.age_type);
                if (selectedIndex < listAges.length) {
                    subscriber.onNext(listAges[selectedIndex]);
                }
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }

}
