/*
 * Sends the app's REST requests through Retrofit and turns each JSON reply into a model object for
 * a CallBack. Each public method picks a Call from the ApiInterface that ApiClient provides,
 * either the plain one or the one built with the stored access token, shows the SpinKitView, and
 * enqueues the call. The shared reply path hides the spinner, accepts only HTTP 200 with a
 * non-empty body, and parses it with Gson into the model chosen by the same API string. It then
 * hands the model to callBack.onSuccess, or logs the user out through Utils.doLogout when the
 * reply's success field is 2. A failed request only hides the spinner.
 */
package com.renridex.demo.connection;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.renridex.demo.model.AddUnit;
import com.renridex.demo.model.AddressAdd;
import com.renridex.demo.model.AddressDelete;
import com.renridex.demo.model.AddressList;
import com.renridex.demo.model.AddressSetDefault;
import com.renridex.demo.model.AddressUpdate;
import com.renridex.demo.model.Banner;
import com.renridex.demo.model.Category;
import com.renridex.demo.model.CategoryProducts;
import com.renridex.demo.model.ChangePassword;
import com.renridex.demo.model.CityList;
import com.renridex.demo.model.ForgotPass;
import com.renridex.demo.model.HomeCategoryProducts;
import com.renridex.demo.model.Login;
import com.renridex.demo.model.Order;
import com.renridex.demo.model.OrderCancel;
import com.renridex.demo.model.OrderDetail;
import com.renridex.demo.model.OrderList;
import com.renridex.demo.model.PhotoOrder;
import com.renridex.demo.model.PhotoOrderList;
import com.renridex.demo.model.ProductDetail;
import com.renridex.demo.model.Products;
import com.renridex.demo.model.Profile;
import com.renridex.demo.model.Search;
import com.renridex.demo.model.SetPassword;
import com.renridex.demo.model.Settings;
import com.renridex.demo.model.Signup;
import com.renridex.demo.model.StateList;
import com.renridex.demo.model.StockManage;
import com.renridex.demo.model.SubCategory;
import com.renridex.demo.model.Verify;
import com.renridex.demo.model.VerifyLogin;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.MyApp;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so every request builds its own Call and anonymous
 * Callback and nothing is kept between requests.
 */
public class ApiConnection {

    /**
     * Sends one of the requests that go through the plain client, selected by API, reading its
     * arguments from params by Constant keys; a key absent from params yields null for that
     * argument. The spinner appears only when isloading is true, but both callbacks hide it
     * unconditionally, so progressBar must be non-null either way. For example, API_LOGIN with
     * MOBILE, PASS and TOKEN entries builds apiInterface.login(mobile, pass, token) and, on a 200
     * reply, delivers a Login object to callBack.
     */
    public static void callFreeService(Activity mContext, String API, HashMap<String, String> params, SpinKitView progressBar, boolean isloading,
                                       CallBack callBack) {

        // The plain client from ApiClient.getInstance(); unlike callAuthService, no access token
        // is read here.
        ApiInterface apiInterface = ApiClient.getInstance().getApiInterface();
        // Stays null unless API equals one of the constants tested below, so callers must pass
        // only those constants.
        Call<ResponseBody> call = null;
        if (isloading) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The branches compare with String.equals, so API must not be null and must hold the same
        // text as the Constant field. API_FORGOT_PASSWORD sends only the EMAIL entry, while the
        // login and password branches identify the user by MOBILE.
        if (API.equals(Constant.API_SETTING))
            call = apiInterface.getSettings();
        else if (API.equals(Constant.API_ADVERTISE))
            call = apiInterface.getBanner();
        else if (API.equals(Constant.API_CATEGORY))
            call = apiInterface.getCategory();
        else if (API.equals(Constant.API_SUB_CATEGORY))
            call = apiInterface.getSubCategory(params.get(Constant.CATEGORY_ID));
        else if (API.equals(Constant.API_RANDOM_HOME_CATEGORY_PRODUCT))
            call = apiInterface.randomCategoryWiseProduct(params.get(Constant.CATEGORY_ID));
        else if (API.equals(Constant.API_CATEGORY_PRODUCTS))
            call = apiInterface.getCategoryWiseProducts(params.get(Constant.CATEGORY_ID), params.get(Constant.PAGE));
        else if (API.equals(Constant.API_PRODUCT))
            call = apiInterface.getProducts(params.get(Constant.CATEGORY_ID), params.get(Constant.SUB_CATEGORY_ID), params.get(Constant.PAGE));
        else if (API.equals(Constant.API_PRODUCT_DETAILS))
            call = apiInterface.getProductDetails(params.get(Constant.PRODUCT_ID));
        else if (API.equals(Constant.API_SEARCH))
            call = apiInterface.search(params.get(Constant.SEARCH), params.get(Constant.PAGE));
        else if (API.equals(Constant.API_CHECK_USER_VERIFY))
            call = apiInterface.checkUserVerify(params.get(Constant.MOBILE));
        else if (API.equals(Constant.API_LOGIN_VERIFY))
            call = apiInterface.loginUserVerify(params.get(Constant.MOBILE), params.get(Constant.TOKEN));
        else if (API.equals(Constant.API_LOGIN))
            call = apiInterface.login(params.get(Constant.MOBILE), params.get(Constant.PASS), params.get(Constant.TOKEN));
        else if (API.equals(Constant.API_FORGOT_PASSWORD))
            call = apiInterface.forgotPassword(params.get(Constant.EMAIL));
        else if (API.equals(Constant.API_SET_PASSWORD))
            call = apiInterface.setPassword(params.get(Constant.MOBILE), params.get(Constant.PASS), params.get(Constant.TOKEN));
        else if (API.equals(Constant.API_SIGNUP))
            call = apiInterface.signup(params.get(Constant.NAME), params.get(Constant.EMAIL), params.get(Constant.MOBILE), params.get(Constant.ADDRESS), params.get(Constant.IMAGE), params.get(Constant.TOKEN));


        // enqueue runs the request asynchronously and returns at once, so this method ends before
        // any reply arrives and the caller learns the result only through callBack.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Hidden first, before any check, so the spinner goes away on every reply,
                // including non-200 codes and bodies that fail to parse.
                progressBar.setVisibility(View.GONE);
                try {
                    // Retrofit gives a body only for successful status codes; for an error status
                    // such as 401 or 500 this is null, and the reply is dropped without calling
                    // callBack.
                    ResponseBody responseBody = response.body();
                    Log.d("res_code", String.valueOf(response.code()));
                    // Only exactly 200 is accepted, so another success code such as 201 is ignored
                    // as well, even when it carries a body.
                    if (responseBody != null && response.code() == 200) {
                        // string() reads the whole stream and can be used only once per body; a
                        // read failure throws IOException into the catch below.
                        String res = responseBody.string();
                        // The raw reply is printed to standard output and the status code is
                        // logged under the tag res_code, so both show up when debugging a request.
                        System.out.println("res-" + res);
                        // An empty body parses to null, so it ends here like a reply that is not
                        // JSON.
                        if (res.trim().isEmpty()) {
                            return;
                        }
                        // The reply is routed by the same API string as the request, so each
                        // branch here pairs with a request branch above; an endpoint added to only
                        // the request chain would be sent, but its reply would never be parsed or
                        // delivered.
                        if (API.equals(Constant.API_SETTING)) {
                            // A fresh Gson instance parses each reply; JSON that cannot be read
                            // throws JsonParseException, which the catch below handles.
                            Settings settings = new Gson().fromJson(res, Settings.class);
                            callBack.onSuccess(settings);
                        } else if (API.equals(Constant.API_ADVERTISE)) {
                            Banner banner = new Gson().fromJson(res, Banner.class);
                            callBack.onSuccess(banner);
                        } else if (API.equals(Constant.API_CATEGORY)) {
                            Category category = new Gson().fromJson(res, Category.class);
                            callBack.onSuccess(category);
                        } else if (API.equals(Constant.API_SUB_CATEGORY)) {
                            SubCategory category = new Gson().fromJson(res, SubCategory.class);
                            callBack.onSuccess(category);
                        } else if (API.equals(Constant.API_RANDOM_HOME_CATEGORY_PRODUCT)) {
                            HomeCategoryProducts products = new Gson().fromJson(res, HomeCategoryProducts.class);
                            callBack.onSuccess(products);
                        } else if (API.equals(Constant.API_CATEGORY_PRODUCTS)) {
                            CategoryProducts products = new Gson().fromJson(res, CategoryProducts.class);
                            callBack.onSuccess(products);
                        } else if (API.equals(Constant.API_PRODUCT)) {
                            Products products = new Gson().fromJson(res, Products.class);
                            callBack.onSuccess(products);
                        } else if (API.equals(Constant.API_PRODUCT_DETAILS)) {
                            ProductDetail productDetail = new Gson().fromJson(res, ProductDetail.class);
                            callBack.onSuccess(productDetail);
                        } else if (API.equals(Constant.API_SEARCH)) {
                            Search search = new Gson().fromJson(res, Search.class);
                            callBack.onSuccess(search);
                        } else if (API.equals(Constant.API_CHECK_USER_VERIFY)) {
                            Verify verify = new Gson().fromJson(res, Verify.class);
                            callBack.onSuccess(verify);
                        } else if (API.equals(Constant.API_LOGIN_VERIFY)) {
                            VerifyLogin verifyLogin = new Gson().fromJson(res, VerifyLogin.class);
                            callBack.onSuccess(verifyLogin);
                        } else if (API.equals(Constant.API_LOGIN)) {
                            Login login = new Gson().fromJson(res, Login.class);
                            callBack.onSuccess(login);
                        } else if (API.equals(Constant.API_SET_PASSWORD)) {
                            SetPassword setPassword = new Gson().fromJson(res, SetPassword.class);
                            // A success value of 2 makes this reply end the session:
                            // Utils.doLogout runs instead of callBack, so the caller never
                            // receives this object. Any other value, for example 1 or 0, is passed
                            // to onSuccess unchanged.
                            if (setPassword.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(setPassword);
                        } else if (API.equals(Constant.API_FORGOT_PASSWORD)) {
                            ForgotPass forgotPass = new Gson().fromJson(res, ForgotPass.class);
                            // Only the set-password and forgot-password replies are checked for 2
                            // in this method; every other model here reaches callBack whatever its
                            // success value.
                            if (forgotPass.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(forgotPass);
                        } else if (API.equals(Constant.API_SIGNUP)) {
                            // Signup is sent with NAME, EMAIL, MOBILE, ADDRESS, IMAGE and TOKEN,
                            // and its reply goes to callBack with no logout check.
                            Signup signup = new Gson().fromJson(res, Signup.class);
                            callBack.onSuccess(signup);
                        }
                    }
                } catch (IOException | JsonParseException e) {
                    // After an IOException, or a body that Gson cannot read as JSON, callBack is
                    // never called, so the caller sees the spinner disappear and nothing else.
                    e.printStackTrace();
                }
            }

            // A request that could not be sent or answered only hides the spinner; callBack has no
            // failure method used here, so the caller is not told.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Hidden here too, so a spinner shown because isloading was true never stays on
                // after a failed request.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /*--------------------------------------------------AUTH_SERVICE-----------------------------------------------------------*/
    public static void callAuthService(Activity mContext, String API, HashMap<String, String> params, SpinKitView progressBar, boolean isloading,
                                       CallBack callBack) {

        // The access token is read from SharedData, through the application context rather than
        // mContext, each time this method runs and is handed to ApiClient.getInstanceAuth, which
        // supplies the interface used for these requests.
        ApiInterface apiInterfaceAuth = ApiClient.getInstanceAuth(new SharedData(MyApp.getAppContext()).getString(Constant.ACCESS_TOKEN)).getApiInterfaceAuth();
        // As in callFreeService, call stays null for any API not listed below. Category,
        // sub-category, random home products, category products and search appear in both methods;
        // here they go through the token-bearing interface, and their replies get the logout
        // check.
        Call<ResponseBody> call = null;
        if (isloading) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Each request takes its arguments from params by Constant key, for example ADDRESS_ID for
        // updating, deleting or typing an address and ORDER_ID for order details and cancelling.
        if (API.equals(Constant.API_CATEGORY))
            call = apiInterfaceAuth.getCategory();
        else if (API.equals(Constant.API_SUB_CATEGORY))
            call = apiInterfaceAuth.getSubCategory(params.get(Constant.CATEGORY_ID));
        else if (API.equals(Constant.API_RANDOM_HOME_CATEGORY_PRODUCT))
            call = apiInterfaceAuth.randomCategoryWiseProduct(params.get(Constant.CATEGORY_ID));
        else if (API.equals(Constant.API_CATEGORY_PRODUCTS))
            call = apiInterfaceAuth.getCategoryWiseProducts(params.get(Constant.CATEGORY_ID), params.get(Constant.PAGE));

        else if (API.equals(Constant.API_SEARCH))
            call = apiInterfaceAuth.search(params.get(Constant.SEARCH), params.get(Constant.PAGE));

        else if (API.equals(Constant.API_CHANGE_PASSWORD))
            call = apiInterfaceAuth.changePassword(params.get(Constant.OLD_PASS), params.get(Constant.PASS));
        else if (API.equals(Constant.API_UPDATE_PROFILE))
            call = apiInterfaceAuth.updateProfile(params.get(Constant.NAME), params.get(Constant.EMAIL), params.get(Constant.MOBILE), params.get(Constant.ADDRESS), params.get(Constant.IMAGE));

        else if (API.equals(Constant.API_ADDRESS_LIST))
            call = apiInterfaceAuth.listAddresses();
        else if (API.equals(Constant.API_ADD_ADDRESS))
            call = apiInterfaceAuth.addAddress(params.get(Constant.NAME), params.get(Constant.MOBILE), params.get(Constant.ADDRESS), params.get(Constant.PINCODE), params.get(Constant.CITY), params.get(Constant.CITY_ID), params.get(Constant.STATE), params.get(Constant.STATE_ID), params.get(Constant.COUNTRY));
        else if (API.equals(Constant.API_UPDATE_ADDRESS))
            call = apiInterfaceAuth.updateAddress(params.get(Constant.ADDRESS_ID), params.get(Constant.NAME), params.get(Constant.MOBILE), params.get(Constant.ADDRESS), params.get(Constant.PINCODE), params.get(Constant.CITY), params.get(Constant.CITY_ID), params.get(Constant.STATE), params.get(Constant.STATE_ID), params.get(Constant.COUNTRY));
        else if (API.equals(Constant.API_DELETE_ADDRESS))
            call = apiInterfaceAuth.deleteAddress(params.get(Constant.ADDRESS_ID));
        else if (API.equals(Constant.API_SET_ADDRESS_TYPE))
            call = apiInterfaceAuth.setAddressType(params.get(Constant.ADDRESS_ID), params.get(Constant.TYPE));

        else if (API.equals(Constant.API_PLACE_PHOTO_ORDER))
            call = apiInterfaceAuth.placePhotoOrder(params.get(Constant.IMAGE));
        else if (API.equals(Constant.API_PHOTO_ORDER_LIST))
            call = apiInterfaceAuth.photoOrderList();

        else if (API.equals(Constant.API_ORDER_LIST))
            call = apiInterfaceAuth.orderList();
        else if (API.equals(Constant.API_ORDER_DETAIL))
            call = apiInterfaceAuth.orderDetails(params.get(Constant.ORDER_ID));
        else if (API.equals(Constant.API_CANCEL_ORDER))
            call = apiInterfaceAuth.cancelOrder(params.get(Constant.ORDER_ID));

        else if (API.equals(Constant.API_ADD_CUSTOM_UNIT))
            call = apiInterfaceAuth.addCustomUnit(params.get(Constant.PRODUCT_ID), params.get(Constant.NAME));

        else if (API.equals(Constant.API_STATES))
            call = apiInterfaceAuth.getStates();
        else if (API.equals(Constant.API_CITIES))
            call = apiInterfaceAuth.getCities(params.get(Constant.STATE_ID));


        // Same reply handling as callFreeService, except that every branch below tests success ==
        // 2 before calling back.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Hidden before the status check, so every reply removes the spinner whatever its
                // outcome.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBody responseBody = response.body();
                    Log.d("res_code", String.valueOf(response.code()));
                    // Only a 200 reply with a body reaches the parsing; anything else ends here,
                    // with the spinner already hidden and callBack not called.
                    if (responseBody != null && response.code() == 200) {
                        String res = responseBody.string();
                        System.out.println("res-" + res);
                        // An empty body parses to null, so it ends here like a reply that is not
                        // JSON.
                        if (res.trim().isEmpty()) {
                            return;
                        }

                        // Each branch parses into its own model and applies one rule: success 2
                        // calls Utils.doLogout(mContext) and skips callBack, while any other value
                        // passes the object on. For example, an address list reply with success 2
                        // logs the user out, while one with success 1 reaches onSuccess as an
                        // AddressList.
                        if (API.equals(Constant.API_CATEGORY)) {
                            Category category = new Gson().fromJson(res, Category.class);
                            if (category.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(category);
                        } else if (API.equals(Constant.API_SUB_CATEGORY)) {
                            SubCategory category = new Gson().fromJson(res, SubCategory.class);
                            if (category.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(category);
                        } else if (API.equals(Constant.API_RANDOM_HOME_CATEGORY_PRODUCT)) {
                            HomeCategoryProducts products = new Gson().fromJson(res, HomeCategoryProducts.class);
                            if (products.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(products);
                        } else if (API.equals(Constant.API_CATEGORY_PRODUCTS)) {
                            CategoryProducts products = new Gson().fromJson(res, CategoryProducts.class);
                            if (products.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(products);
                        } else if (API.equals(Constant.API_SEARCH)) {
                            Search search = new Gson().fromJson(res, Search.class);
                            if (search.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(search);
                        } else if (API.equals(Constant.API_UPDATE_PROFILE)) {
                            // The profile update was sent with NAME, EMAIL, MOBILE, ADDRESS and
                            // IMAGE, and its reply is read as a Profile.
                            Profile profile = new Gson().fromJson(res, Profile.class);
                            if (profile.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(profile);
                        } else if (API.equals(Constant.API_CHANGE_PASSWORD)) {
                            ChangePassword changePassword = new Gson().fromJson(res, ChangePassword.class);
                            if (changePassword.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(changePassword);
                        } else if (API.equals(Constant.API_ADDRESS_LIST)) {
                            AddressList addressList = new Gson().fromJson(res, AddressList.class);
                            if (addressList.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(addressList);
                        } else if (API.equals(Constant.API_ADD_ADDRESS)) {
                            AddressAdd addressAdd = new Gson().fromJson(res, AddressAdd.class);
                            if (addressAdd.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(addressAdd);
                        } else if (API.equals(Constant.API_UPDATE_ADDRESS)) {
                            AddressUpdate addressUpdate = new Gson().fromJson(res, AddressUpdate.class);
                            if (addressUpdate.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(addressUpdate);
                        } else if (API.equals(Constant.API_DELETE_ADDRESS)) {
                            AddressDelete addressDelete = new Gson().fromJson(res, AddressDelete.class);
                            if (addressDelete.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(addressDelete);
                        } else if (API.equals(Constant.API_SET_ADDRESS_TYPE)) {
                            // API_SET_ADDRESS_TYPE, sent with ADDRESS_ID and TYPE, is answered
                            // with an AddressSetDefault model.
                            AddressSetDefault addressSetDefault = new Gson().fromJson(res, AddressSetDefault.class);
                            if (addressSetDefault.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(addressSetDefault);
                        } else if (API.equals(Constant.API_ORDER_LIST)) {
                            OrderList orderList = new Gson().fromJson(res, OrderList.class);
                            if (orderList.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(orderList);
                        } else if (API.equals(Constant.API_ORDER_DETAIL)) {
                            OrderDetail orderDetail = new Gson().fromJson(res, OrderDetail.class);
                            if (orderDetail.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(orderDetail);
                        } else if (API.equals(Constant.API_CANCEL_ORDER)) {
                            OrderCancel orderCancel = new Gson().fromJson(res, OrderCancel.class);
                            if (orderCancel.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(orderCancel);
                        } else if (API.equals(Constant.API_PLACE_PHOTO_ORDER)) {
                            // The photo order request carried only the IMAGE entry from params.
                            PhotoOrder photoOrder = new Gson().fromJson(res, PhotoOrder.class);
                            if (photoOrder.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(photoOrder);
                        } else if (API.equals(Constant.API_PHOTO_ORDER_LIST)) {
                            PhotoOrderList photoOrderList = new Gson().fromJson(res, PhotoOrderList.class);
                            if (photoOrderList.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(photoOrderList);
                        } else if (API.equals(Constant.API_ADD_CUSTOM_UNIT)) {
                            AddUnit addUnit = new Gson().fromJson(res, AddUnit.class);
                            if (addUnit.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(addUnit);
                        } else if (API.equals(Constant.API_STATES)) {
                            StateList stateList = new Gson().fromJson(res, StateList.class);
                            if (stateList.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(stateList);
                        } else if (API.equals(Constant.API_CITIES)) {
                            // A reply for an API that matches none of these branches is read and
                            // printed, but never parsed or delivered.
                            CityList cityList = new Gson().fromJson(res, CityList.class);
                            if (cityList.getSuccess() == 2)
                                Utils.doLogout(mContext);
                            else
                                callBack.onSuccess(cityList);
                        }
                    }
                } catch (IOException | JsonParseException e) {
                    // Only these two exception types are caught here; an exception thrown from a
                    // model getter or from callBack.onSuccess itself is not handled by this block.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // As in callFreeService, a failure only hides the spinner and leaves callBack
                // uncalled.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Places an order through the token-bearing client. Single values come from params under
     * PAYMENT_ID, AMOUNT, DISCOUNT_AMOUNT, TOTAL, SHIPPING_ADD_ID, BILLING_ADD_ID and
     * DELIVERY_CHARGE, while productId, quantity, price and unitId are handed to placeOrder as
     * they are; their lengths are not compared here. There is no isloading flag, so the spinner is
     * shown for every order.
     */
    public static void callOrderService(Activity mContext, HashMap<String, String> params, String[] productId, String[] quantity, String[] price, String[] unitId,
                                        SpinKitView progressBar, CallBack callBack) {

        // Same token lookup as callAuthService, so an order is sent with whatever access token
        // SharedData holds at this moment.
        ApiInterface apiInterfaceAuth = ApiClient.getInstanceAuth(new SharedData(MyApp.getAppContext()).getString(Constant.ACCESS_TOKEN)).getApiInterfaceAuth();
        progressBar.setVisibility(View.VISIBLE);

        // The argument order must match ApiInterface.placeOrder exactly, since every argument
        // after the arrays is a String, and swapping two of them would still compile.
        Call<ResponseBody> call = apiInterfaceAuth.placeOrder(params.get(Constant.PAYMENT_ID),
                productId, quantity, price, unitId, params.get(Constant.AMOUNT), params.get(Constant.DISCOUNT_AMOUNT),
                params.get(Constant.TOTAL), params.get(Constant.SHIPPING_ADD_ID), params.get(Constant.BILLING_ADD_ID),
                params.get(Constant.DELIVERY_CHARGE));


        // Unlike the two API-driven methods, this call is never null, so there is no precondition
        // on the request type.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Hidden before any check, so each reply to the order request removes the spinner.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBody responseBody = response.body();
                    Log.d("res_code", String.valueOf(response.code()));
                    if (responseBody != null && response.code() == 200) {
                        String res = responseBody.string();
                        System.out.println("res-" + res);
                        // An empty body parses to null, so it ends here like a reply that is not
                        // JSON.
                        if (res.trim().isEmpty()) {
                            return;
                        }

                        // The reply is always parsed as an Order, and success 2 logs the user out
                        // instead of calling back; any other value reaches onSuccess.
                        Order order = new Gson().fromJson(res, Order.class);
                        if (order.getSuccess() == 2)
                            Utils.doLogout(mContext);
                        else
                            callBack.onSuccess(order);
                    }
                } catch (IOException | JsonParseException e) {
                    // As in the other methods, a read or parse failure is only printed, and
                    // callBack is not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed order request only hides the spinner, so the caller gets no
                // confirmation either way.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks stock for the given product, quantity and unit arrays. The spinner is always shown,
     * and the arrays go to checkProductStock unchanged.
     */
    public static void callCheckProductStock(Activity mContext, String[] productId, String[] quantity, String[] unitId, SpinKitView progressBar,
                                             CallBack callBack) {
        // Unlike callOrderService, this uses the plain client with no access token, yet the reply
        // still gets the success == 2 logout check below.
        ApiInterface apiInterface = ApiClient.getInstance().getApiInterface();
        progressBar.setVisibility(View.VISIBLE);

        Call<ResponseBody> call = apiInterface.checkProductStock(productId, quantity, unitId);


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Hidden first on every reply, matching the unconditional show above.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBody responseBody = response.body();
                    Log.d("res_code", String.valueOf(response.code()));
                    if (responseBody != null && response.code() == 200) {
                        String res = responseBody.string();
                        System.out.println("res-" + res);
                        // An empty body parses to null, so it ends here like a reply that is not
                        // JSON.
                        if (res.trim().isEmpty()) {
                            return;
                        }

                        // A StockManage model carries the stock result, and any success value
                        // other than 2 reaches callBack unchanged.
                        StockManage stockManage = new Gson().fromJson(res, StockManage.class);
                        if (stockManage.getSuccess() == 2)
                            Utils.doLogout(mContext);
                        else
                            callBack.onSuccess(stockManage);
                    }
                } catch (IOException | JsonParseException e) {
                    // A read or parse failure stops here, after the spinner is hidden, without a
                    // call to callBack.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed stock check only hides the spinner, so the caller gets no stock result.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
