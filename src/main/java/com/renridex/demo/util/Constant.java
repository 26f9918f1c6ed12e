/*
 * Gathers shared constants: integer request codes for permission, camera and gallery results, and
 * string keys that name values such as order amounts, user details, API calls and firm settings.
 * Each key string equals its field's own name, and field names are unique, so no two keys collide.
 * Only static fields are declared, so callers reach them through the class name.
 */
package com.renridex.demo.util;

public class Constant {

    //Permissions
    public static final int CODE_PERMISSION = 119;
    /**
     * The permission codes 119, 234 and 567 differ from each other and from the camera and gallery
     * codes 117 and 113, so a single result callback can tell every request apart by its code
     * alone.
     */
    public static final int CODE_PERMISSION_GALLERY = 234;
    public static final int CODE_PERMISSION_CAMERA = 567;

    /**
     * These key strings are public static but not final, so they are not compile-time constants.
     * They cannot be case labels in a switch, and a reassignment anywhere changes the value for
     * every reader.
     */
    public static String PINCODE = "PINCODE";
    public static String PRODUCT = "PRODUCT";
    public static String ORDER_ID = "ORDER_ID";
    public static String AMOUNT = "AMOUNT";
    public static String CITY = "CITY";
    public static String STATE = "STATE";
    public static String MOBILE = "MOBILE";
    public static String EMAIL = "EMAIL";
    public static String ADDRESS = "ADDRESS";
    public static String DELIVERY_CHARGE = "DELIVERY_CHARGE";
    public static String SUB_TOTAL = "SUB_TOTAL";
    public static String DISCOUNT_AMOUNT = "DISCOUNT_AMOUNT";
    public static String TOTAL = "TOTAL";
    public static String PAYMENT_ID = "PAYMENT_ID";
    public static String COUNTRY = "COUNTRY";


    //API names
    public static String API_LOGIN = "API_LOGIN";
    /**
     * Each API name string equals its field name, so a value seen at run time, for example
     * "API_SETTING", leads straight back to Constant.API_SETTING.
     */
    public static String API_SIGNUP = "API_SIGNUP";
    public static String API_LOGIN_VERIFY = "API_LOGIN_VERIFY";
    public static String API_CATEGORY = "API_CATEGORY";
    public static String API_ADVERTISE = "API_ADVERTISE";
    public static String API_SUB_CATEGORY = "API_SUB_CATEGORY";
    public static String API_PRODUCT = "API_PRODUCT";
    public static String API_PRODUCT_DETAILS = "API_PRODUCT_DETAILS";
    public static String API_STATES = "API_STATES";
    public static String API_CITIES = "API_CITIES";
    public static String API_PLACE_ORDER = "API_PLACE_ORDER";
    public static String API_ORDER_LIST = "API_ORDER_LIST";
    public static String API_ORDER_DETAIL = "API_ORDER_DETAIL";
    public static String API_ADDRESS_LIST = "API_ADDRESS_LIST";
    public static String API_ADD_ADDRESS = "API_ADD_ADDRESS";
    public static String API_UPDATE_ADDRESS = "API_UPDATE_ADDRESS";
    public static String API_DELETE_ADDRESS = "API_DELETE_ADDRESS";
    public static String API_CATEGORY_PRODUCTS = "API_CATEGORY_PRODUCTS";
    public static String API_SEARCH = "API_SEARCH";
    public static String API_UPDATE_PROFILE = "API_UPDATE_PROFILE";
    public static String API_CHANGE_PASSWORD = "API_CHANGE_PASSWORD";
    public static String API_FORGOT_PASSWORD = "API_FORGOT_PASSWORD";
    public static String API_RANDOM_HOME_CATEGORY_PRODUCT = "API_RANDOM_HOME_CATEGORY_PRODUCT";
    public static String API_CHECK_USER_VERIFY = "API_CHECK_USER_VERIFY";
    public static String API_SET_PASSWORD = "API_SET_PASSWORD";
    public static String API_CANCEL_ORDER = "API_CANCEL_ORDER";
    public static String API_SETTING = "API_SETTING";
    public static String API_SET_ADDRESS_TYPE = "API_SET_ADDRESS_TYPE";
    public static String API_PHOTO_ORDER_LIST = "API_PHOTO_ORDER_LIST";
    public static String API_PLACE_PHOTO_ORDER = "API_PLACE_PHOTO_ORDER";
    public static String API_ADD_CUSTOM_UNIT = "API_ADD_CUSTOM_UNIT";

    //User details
    public static String USER_NAME = "USER_NAME";
    /**
     * BILLING_ADD_ID and SHIPPING_ADD_ID are distinct strings, so a billing id and a shipping id
     * can sit side by side in one key-value map without overwriting each other.
     */
    public static String USER_MOBILE = "USER_MOBILE";
    public static String USER_EMAIL = "USER_EMAIL";
    public static String USER_ADDRESS = "USER_ADDRESS";
    public static String BILLING_ADD_ID = "BILLING_ADD_ID";
    public static String SHIPPING_ADD_ID = "SHIPPING_ADD_ID";
    public static String USER_ID = "USER_ID";

    public static String CATEGORY_ID = "CATEGORY_ID";
    public static String STATE_ID = "STATE_ID";
    public static String CITY_ID = "CITY_ID";
    public static String SUB_CATEGORY_ID = "SUB_CATEGORY_ID";
    public static String PRODUCT_ID = "PRODUCT_ID";
    public static String LIST_OF_CATEGORY_IDS = "LIST_OF_CATEGORY_IDS";
    public static String LIST_OF_SUB_CATEGORY_IDS = "LIST_OF_SUB_CATEGORY_IDS";
    public static String IS_LOGIN = "IS_LOGIN";
    public static String NAME = "NAME";
    public static String ROLE_ID = "ROLE_ID";
    public static String IMAGE = "IMAGE";
    public static String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static String PASS = "PASS";
    public static String TYPE = "TYPE";
    public static String SEARCH = "SEARCH";
    public static String PAGE = "PAGE";
    public static String OLD_PASS = "OLD_PASS";
    public static String ADDRESS_ID = "ADDRESS_ID";
    public static String FCM_TOKEN = "FCM_TOKEN";
    public static String TOKEN = "TOKEN";
    public static String SUB_CATEGORY_NAME = "SUB_CATEGORY_NAME";

    public static String USER_PHOTO = "USER_PHOTO";
    public static String PATH = "PATH";
    public static String FLAG = "FLAG";


    //Camera and gallery request codes
    public static final int CODE_CAMERA = 117;
    /**
     * Unlike the string keys, these request codes are final ints, so they can appear as case
     * labels in a switch on a result's request code.
     */
    public static final int CODE_GALLERY = 113;

    /**
     * These two strings differ, so code matching on one never matches the other.
     */
    public static String UPDATE_NOTIFICATION_COUNT = "UPDATE_NOTIFICATION_COUNT";
    public static String UPDATE_CART_COUNT = "UPDATE_CART_COUNT";

    //Firm Setting
    public static String SETTING_ADDRESS = "SETTING_ADDRESS";
    /**
     * Each firm setting key corresponds by name to a field of the Settings result, for example
     * SETTING_PRICE_LIST_URL to pricelist_url. This class only names the keys and moves no values.
     */
    public static String SETTING_DELIVERY_CHARGES = "SETTING_DELIVERY_CHARGES";
    public static String SETTING_STOCK_MANAGE = "SETTING_STOCK_MANAGE";
    public static String SETTING_ORDER_ON_OFF = "SETTING_ORDER_ON_OFF";
    public static String SETTING_PHOTO_ORDER = "SETTING_PHOTO_ORDER";
    public static String SETTING_PRICE_LIST_URL = "SETTING_PRICE_LIST_URL";
    public static String SETTING_CATALOG_URL = "SETTING_CATALOG_URL";
    public static String SETTING_FIRM_NAME = "SETTING_FIRM_NAME";
    public static String SETTING_FIRM_ADDRESS = "SETTING_FIRM_ADDRESS";
    /**
     * As with every key here, the value repeats the field name. Keeping that pattern for a new key
     * is what guarantees it cannot clash with an existing one.
     */
    public static String SETTING_CUSTOM_UNITS = "SETTING_CUSTOM_UNITS";

}
