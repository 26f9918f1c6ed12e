/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps to one POST path,
 * resolved against the Retrofit base URL, and returns an unexecuted Call whose raw ResponseBody
 * the caller must parse itself. Methods marked FormUrlEncoded send their arguments as form fields
 * named by each Field annotation; the rest send a POST with no fields. Nothing goes over the
 * network until the caller runs execute or enqueue on the returned Call. Each Call instance can
 * run only once, so a retry needs a clone. The calls cover sign-up and login, catalogue and
 * search, stock checks and orders, and saved addresses.
 */
package com.renridex.demo.connection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Retrofit leaves out any field whose argument is null. Passing null for profile_image or
     * fcm_token therefore sends the request without that key, rather than with an empty value.
     */
    @FormUrlEncoded
    @POST("auth/signup")
    Call<ResponseBody> signup(
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("address") String address,
            @Field("profile_image") String profile_image,
            @Field("fcm_token") String fcm_token
    );

    @FormUrlEncoded
    @POST("auth/checkUserVerify")
    Call<ResponseBody> checkUserVerify(
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("auth/setPassword")
    Call<ResponseBody> setPassword(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("fcm_token") String fcm_token
    );

    @FormUrlEncoded
    @POST("auth/login_verify")
    Call<ResponseBody> loginUserVerify(
            @Field("mobile") String mobile,
            @Field("device_id") String device_id
    );

    /**
     * Takes the same three field names as setPassword but posts to auth/login instead.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<ResponseBody> login(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("fcm_token") String fcm_token
    );

    @FormUrlEncoded
    @POST("auth/forgot_password")
    Call<ResponseBody> forgotPassword(
            @Field("email") String email
    );

    @FormUrlEncoded
    @POST("update_profile")
    Call<ResponseBody> updateProfile(
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("address") String address,
            @Field("profile_image") String profile_image
    );

    @FormUrlEncoded
    @POST("change_password")
    Call<ResponseBody> changePassword(
            @Field("old_password") String old_password,
            @Field("password") String password
    );

    /**
     * Without FormUrlEncoded, Retrofit sends a POST with no fields. The same holds for the other
     * parameterless calls in this interface.
     */
    @POST("settings")
    Call<ResponseBody> getSettings();

    @POST("advertise")
    Call<ResponseBody> getBanner();

    @POST("category")
    Call<ResponseBody> getCategory();

    @FormUrlEncoded
    @POST("subCategory")
    Call<ResponseBody> getSubCategory(
            @Field("category_id") String category_id
    );

    /**
     * Page numbers are passed as text, for example "2" for the second page. A null argument drops
     * its field, so a query by category alone can pass null for sub_category_id.
     */
    @FormUrlEncoded
    @POST("product")
    Call<ResponseBody> getProducts(
            @Field("category_id") String category_id,
            @Field("sub_category_id") String sub_category_id,
            @Field("page") String page_number
    );

    @FormUrlEncoded
    @POST("productDetail")
    Call<ResponseBody> getProductDetails(
            @Field("product_id") String product_id
    );

    @FormUrlEncoded
    @POST("addUnit")
    Call<ResponseBody> addCustomUnit(
            @Field("product_id") String product_id,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("randomHomeCategoryProducts")
    Call<ResponseBody> getCategoryWiseProducts(
            @Field("category_id") String category_id,
            @Field("page") String page_number
    );

    @FormUrlEncoded
    @POST("randomHomeCategoryProductsNew")
    Call<ResponseBody> randomCategoryWiseProduct(
            @Field("category_id") String category_id
    );

    @FormUrlEncoded
    @POST("search")
    Call<ResponseBody> search(
            @Field("searchValue") String searchValue,
            @Field("page") String page_number
    );

    /**
     * Each array becomes repeated fields in element order, such as product_id[]=a&product_id[]=b
     * for two products. Null elements are skipped, so a null inside one array puts it out of step
     * with the other two.
     */
    @FormUrlEncoded
    @POST("checkProductStock")
    Call<ResponseBody> checkProductStock(
            @Field("product_id[]") String product_id[],
            @Field("qty[]") String qty[],
            @Field("unit_id[]") String unit_id[]
    );

    /**
     * Four parallel arrays describe the cart lines, and seven single fields carry the payment id,
     * amounts and address ids. Amounts are strings, so the caller decides their decimal
     * formatting.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    Call<ResponseBody> placeOrder(
            @Field("payment_id") String payment_id,
            @Field("product_id[]") String[] product_id,
            @Field("qty[]") String[] qty,
            @Field("prices[]") String[] prices,
            @Field("unit_id[]") String[] unit_id,
            @Field("amount") String amount,
            @Field("discount_amount") String discount_amount,
            @Field("total") String total,
            @Field("shipping_address_id") String shipping_address_id,
            @Field("billing_address_id") String billing_address_id,
            @Field("delivery_charge") String delivery_charge
    );

    @FormUrlEncoded
    @POST("photoOrder")
    Call<ResponseBody> placePhotoOrder(
            @Field("order_image") String order_image
    );

    @POST("orderList")
    Call<ResponseBody> orderList();

    @FormUrlEncoded
    @POST("orderDetail")
    Call<ResponseBody> orderDetails(
            @Field("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("orderCancel")
    Call<ResponseBody> cancelOrder(
            @Field("order_id") String order_id
    );

    @POST("photoOrderList")
    Call<ResponseBody> photoOrderList();

    /**
     * Posts to the same path, with the same single field, as placePhotoOrder.
     */
    @FormUrlEncoded
    @POST("photoOrder")
    Call<ResponseBody> photoOrderDetails(
            @Field("order_image") String order_image
    );

    @POST("addressList")
    Call<ResponseBody> listAddresses();

    @POST("getStates")
    Call<ResponseBody> getStates();

    @FormUrlEncoded
    @POST("getCities")
    Call<ResponseBody> getCities(
            @Field("state_id") String state_id
    );

    /**
     * Both the display names and the ids of city and state are sent, so the caller keeps each name
     * paired with its id.
     */
    @FormUrlEncoded
    @POST("addAddress")
    Call<ResponseBody> addAddress(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("city") String city,
            @Field("city_id") String city_id,
            @Field("state") String state,
            @Field("state_id") String state_id,
            @Field("country") String country
    );

    @FormUrlEncoded
    @POST("addressDelete")
    Call<ResponseBody> deleteAddress(
            @Field("address_id") String address_id
    );

    /**
     * Sends the same fields as addAddress plus address_id, which selects the record to change.
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Call<ResponseBody> updateAddress(
            @Field("address_id") String address_id,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("city") String city,
            @Field("city_id") String city_id,
            @Field("state") String state,
            @Field("state_id") String state_id,
            @Field("country") String country
    );

    @FormUrlEncoded
    @POST("setAddressType")
    Call<ResponseBody> setAddressType(
            @Field("address_id") String address_id,
            @Field("address_type") String address_type
    );

}
