/*
 * Lets the user correct the current shop's address. It fills the form from the ShopInfo held by
 * UserManager and places a map pin on the saved coordinates, or on a device location fix when no
 * address is saved. Typed addresses are geocoded within the shop's city to move the pin. The area
 * picker rewrites province, city and district in that same ShopInfo object, and saving copies the
 * address text and pin coordinates into it before handing it to EditStoreInfoPresenter. currentPt
 * is the shared pin position that the location listener, geocoder callback, map drag and save all
 * read or write.
 */
package com.teldatix.store.view.shop.activity;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.presenter.EditStoreInfoPresenter;
import com.teldatix.store.view.shop.view.EditStoreAddressView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, EditStoreInfoPresenter.class})
public class EditStoreBusinessAddressActivity extends BaseActivity implements EditStoreAddressView, PickView.OnSelectListener {
    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    EditStoreInfoPresenter editStoreInfoPresenter;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;

    // Receives fixes from mLocClient, but is registered only when the address field starts out
    // empty.
    private MapLocationListenner myListener = new MapLocationListenner();

    private BitmapDescriptor bitmapDescriptor;
    // Created and started only in initMap when there is no saved address, so it stays null
    // otherwise; onDestroy checks for that.
    LocationClient mLocClient;

    private BaiduMap mBaiduMap;
    // Lets only the first location fix move the camera and place the pin, even if further fixes
    // arrive.
    private boolean isFirstLoc = true;
    private final float default_zoom = 18;
    // The single pin overlay, added by updateMapState the first time currentPt is known and only
    // moved after that.
    private Marker markerPoint;
    // Pin position, seeded from the saved latitude and longitude, a location fix, a geocode result
    // or the map centre while dragging, and written into ShopInfo on save. It stays null until one
    // of these sources supplies it.
    private LatLng currentPt;
    // Screen point of the map centre, recorded by updateMapState; drag updates are ignored until
    // it is set.
    private Point mCenterPoint = null;
    private GeoCoder mSearch;

    private Point lastPoint = null;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_address_clear)
    ImageView ivAddressClear;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_area)
    EditText etArea;

    // Last coordinates from a location fix or geocode result; the pin itself is driven by
    // currentPt, not by these.
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private String mCurrentAddress = "";
    private PickView areaPickView;

    private ShopInfo shopInfo;
    // Copies of the shop's region ids, taken at start and again on save; the picker writes its
    // choices to shopInfo, not to these fields.
    private int cityId = 0;
    private int provinceId = 0;
    private int districtId = 0;

    // Handles forward geocoding of the text typed into etAddress: on success it animates the
    // camera to the found point at default_zoom and moves the pin there, and a null or failed
    // result leaves the map unchanged.
    private OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {

        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            } else {
                mCurrentLat = result.getLocation().latitude;
                mCurrentLon = result.getLocation().longitude;
                currentPt = new LatLng(mCurrentLat, mCurrentLon);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentPt).zoom(default_zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                updateMapState();
            }
        }

        // Reverse geocoding results are not acted on, whatever they contain.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                // 没有检测到结果
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    // Releases the pin bitmap, stops location updates, turns off the location layer and destroys
    // the map and the geocoder. mapview is set to null so that a late location callback returns
    // early.
    @Override
    protected void onDestroy() {
        markerPoint = null;
        bitmapDescriptor.recycle();
        bitmapDescriptor = null;
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mapview.onDestroy();
        mapview = null;
        mSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_edit_store_business_address;
    }

    // The form is filled before initMap runs because initMap chooses between a location fix and
    // the saved position by checking whether etAddress is empty.
    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("修改店铺地址");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText(R.string.save);

        //把地址输入放进去了
        shopInfo = userManager.getCurShopInfo();
        if (null != shopInfo) {
            provinceId = shopInfo.getProvince();
            cityId = shopInfo.getCity();
            districtId = shopInfo.getDistrict();

            etAddress.setText(shopInfo.getAddress());
            // Places the cursor after the existing address text.
            if (!StringUtils.isEmpty(shopInfo.getAddress()))
                etAddress.setSelection((shopInfo.getAddress().length()));

            // Both coordinates must be non-empty to seed the pin, and each is parsed as a double.
            if (!StringUtils.isEmpty(shopInfo.getLatitude()) && !StringUtils.isEmpty(shopInfo.getLongitude())) {
                currentPt = new LatLng(Double.parseDouble(shopInfo.getLatitude()), Double.parseDouble(shopInfo.getLongitude()));
            }

            // Joins the non-empty names with two spaces: province, city and district give "P  C
            // D", and a missing city gives "P  D".
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(shopInfo.getProvinceName()))
                sb.append(shopInfo.getProvinceName());
            if (!StringUtils.isEmpty(shopInfo.getCityName()))
                sb.append("  ").append(shopInfo.getCityName());
            if (!StringUtils.isEmpty(shopInfo.getDistrictName()))
                sb.append("  ").append(shopInfo.getDistrictName());
            etArea.setText(sb.toString());
        }

        initMap();
        initGeoCoder();
    }

    private void initGeoCoder() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);
    }

    // Sets up a normal map at zoom 18 with the location layer on. With no saved address it starts
    // a high-accuracy GPS client that reports bd09ll coordinates with addresses every 2000 ms;
    // otherwise it places the pin at the saved currentPt.
    private void initMap() {
        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_pushpin);
        mapview.showZoomControls(true);
        mBaiduMap = mapview.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(default_zoom));
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfigeration(config);
        mBaiduMap.setMyLocationEnabled(true);

        if (StringUtils.isEmpty(etAddress.getText().toString())) {
            mLocClient = new LocationClient(this);
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(2000);
            option.setIsNeedAddress(true);
            ToastUtils.showShort("正在定位...");
            mLocClient.setLocOption(option);
            mLocClient.start();
        } else
            updateMapState();


        // 拖动地图时按屏幕中心点更新标记位置
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Only drag movement updates the pin, and only after updateMapState has recorded
                // the centre point. The pin follows the map centre converted back to coordinates,
                // so the saved position is whatever lies under the screen centre.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && null != mCenterPoint) {
                    currentPt = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                    updateMapState();
                }
            }
        });

    }

    @Override
    protected void initListener() {

        // Each click stream passes at most one click per second, so a quick double tap does not
        // act twice.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // Writes the edits into the shared ShopInfo in place before sending it. Coordinates are
        // written only once currentPt is set. The ids are re-read because the area picker may
        // have changed them.
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shopInfo.setAddress(etAddress.getText().toString());
                if (null != currentPt) {
                    shopInfo.setLatitude(String.valueOf(currentPt.latitude));
                    shopInfo.setLongitude(String.valueOf(currentPt.longitude));
                }

                provinceId = shopInfo.getProvince();
                cityId = shopInfo.getCity();
                districtId = shopInfo.getDistrict();

                editStoreInfoPresenter.updateAddress(shopInfo);
            }
        });

        RxView.clicks(ivAddressClear).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                etAddress.setText("");
            }
        });

        // The picker is built once, after the city list arrives in a callback, with the shop's
        // current names preselected; later clicks show the same picker again. areaArray is
        // captured at the first click only.
        RxView.clicks(rlArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                final String[] areaArray = {shopInfo.getProvinceName(), shopInfo.getCityName(), shopInfo
                        .getDistrictName()};
                if (null == areaPickView) {
                    generalDataPresenter.getCityItemDataList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> items) {
                            areaPickView = new PickView(getActivity());
                            areaPickView.setPickerView(areaArray, items, PickView.Style.THREE);
                            areaPickView.setShowSelectedTextView(false);
                            areaPickView.setTag("choosearea");
                            areaPickView.setOnSelectListener(EditStoreBusinessAddressActivity.this);
                            areaPickView.show();
                        }
                    });
                } else
                    areaPickView.show();
            }
        });

        // Geocodes each non-empty edit within the shop's city, and sends nothing while the city
        // name is empty. RxTextView also emits the current text on subscribe, so a saved address
        // is geocoded at start.
        RxTextView.textChanges(etAddress).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0 && !StringUtils.isEmpty(shopInfo.getCityName())) {
                    mSearch.geocode(new GeoCodeOption().city(shopInfo.getCityName()).address(charSequence.toString()));
                }
            }
        });

    }


    // Creates the pin at currentPt the first time a position exists, then moves it to currentPt
    // and records the screen centre for the drag handler. While no marker exists yet, the
    // exception from setPosition is printed and ignored, so mCenterPoint stays null and drags are
    // not tracked.
    private void updateMapState() {
        try {
            if (null != currentPt && null == markerPoint) {
                MarkerOptions ooA = new MarkerOptions().position(currentPt).icon(bitmapDescriptor).zIndex(99);
                markerPoint = (Marker) mBaiduMap.addOverlay(ooA);
            }
            markerPoint.setPosition(currentPt);
            mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handles the area picker. getAreaName returns names and ids separated by ';', each list
    // joined by '-': for example "A-B-C;1-2-3" sets three names and three ids.
    @Override
    public void OnSelectItemClick(View view, int[] selectIndexs, String selectStr) {
        if (TextUtils.equals("choosearea", view.getTag().toString())) {
            generalDataPresenter.getAreaName(selectIndexs, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    String[] codes = data.split(";");
                    // Any result without exactly one ';' shows an error toast and changes nothing.
                    if (null != codes && codes.length == 2) {
                        String[] area = codes[0].split("-");
                        String[] ids = codes[1].split("-");
                        // Only two or more names are applied: three set every level, two set
                        // province and city and clear the district, and four or more keep only the
                        // province and clear the other names.
                        if (null != area && area.length > 1) {
                            if (area.length == 3) {
                                shopInfo.setProvinceName(area[0]);
                                shopInfo.setProvince(Integer.parseInt(ids[0]));
                                shopInfo.setCityName(area[1]);
                                shopInfo.setCity(Integer.parseInt(ids[1]));
                                shopInfo.setDistrictName(area[2]);
                                shopInfo.setDistrict(Integer.parseInt(ids[2]));
                                // This display uses single spaces, unlike the two spaces used when
                                // the screen first opens.
                                etArea.setText(area[0] + " " + area[1] + " " + area[2]);
                            } else if (area.length == 2) {
                                shopInfo.setProvinceName(area[0]);
                                shopInfo.setProvince(Integer.parseInt(ids[0]));
                                shopInfo.setCityName(area[1]);
                                shopInfo.setCity(Integer.parseInt(ids[1]));
                                // The district name and id are both cleared.
                                shopInfo.setDistrictName("");
                                shopInfo.setDistrict(0);
                                etArea.setText(area[0] + " " + area[1]);
                            } else {
                                shopInfo.setProvinceName(area[0]);
                                shopInfo.setProvince(Integer.parseInt(ids[0]));
                                shopInfo.setCityName("");
                                shopInfo.setDistrictName("");
                                etArea.setText(area[0]);
                            }
                        }
                    } else
                        ToastUtils.showShort("获取城市信息异常");
                }
            });

        }
    }


    /**
     * 定位SDK监听函数
     */
    public class MapLocationListenner implements BDLocationListener {

        /**
         * Stops the client on the first usable fix, so the 2000 ms scan period normally yields one
         * update. isFirstLoc still guards the camera and pin in case another fix arrives.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapview == null)
                return;

            mLocClient.stop();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAddress = location.getAddress().address;

            if (isFirstLoc) {
                isFirstLoc = false;
                currentPt = new LatLng(mCurrentLat, mCurrentLon);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentPt).zoom(default_zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                updateMapState();
            }
        }
    }


    // Posts a MessageTag carrying the saved address for subscribers of that tag, then closes the
    // screen.
    @Override
    public void updateAddressSuccess(BaseResult baseResult) {
        ToastUtils.showShort(R.string.tip_save_success);
        final MessageTag messageTag = new MessageTag("EVENT_REFRESG_EDIT_STORE_ADDRESS");
        messageTag.text = shopInfo.getAddress();
        eventBus.postEventSafely(messageTag);
        finish();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow)
            this.showLoading();
        else this.hideLoading();
    }
}
