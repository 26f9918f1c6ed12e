/*
 * Stands in for: the shop backend's database (part of the backend stand-in, see ShopServer).
 * The stored state of the server, read with Gson from the seed file /shop-seed.json. Field names
 * are the JSON keys of the seed, which are the app's model keys wherever the data is the same.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopData {
    JsonObject settings = new JsonObject();
    List<Banner> banners = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<SubCategory> sub_categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<State> states = new ArrayList<>();
    List<Charge> delivery_charges = new ArrayList<>();
    int default_delivery_charge;
    List<Customer> customers = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<PhotoOrder> photo_orders = new ArrayList<>();

    static final class Banner { String image; }

    static final class Category { int id; String name; String image; int is_subcategory; }

    static final class SubCategory { int id; int category_id; String name; String image; }

    static final class Unit {
        int unit_id; String unit_name; double price;
        Unit() { }
        Unit(int unitId, String unitName, double price) { this.unit_id = unitId; this.unit_name = unitName; this.price = price; }
    }

    static final class Product {
        int id; String code; String name; String description; String image;
        List<String> images = new ArrayList<>();
        List<String> thumb_images = new ArrayList<>();
        int category_id; int sub_category_id;
        List<Unit> units = new ArrayList<>();
        int available_stock;
    }

    static final class City { int id; String name; }

    static final class State { int id; String name; List<City> cities = new ArrayList<>(); }

    /** city_id 0 = the whole state. */
    static final class Charge { int state_id; int city_id; int delivery_charge; }

    static final class Address {
        int id; String name; String mobile; String address; String city; int city_id;
        String state; int state_id; String country; int pincode;
    }

    static final class Customer {
        int id; int role_id; String name; String email; String mobile; String address;
        String profile = ""; String password = ""; int verify_status;
        String access_token; String fcm_token; String device_id;
        int login_verify_requests; int password_reset_requests;
        int default_billing_address_id; int default_shipping_address_id;
        List<Address> addresses = new ArrayList<>();
    }

    static final class Item {
        int product_id; String product_name; int unit_id; String unit_name; int qty; double product_price;
    }

    static final class Order {
        int order_id; int customer_id; String date; String order_status; String payment_id;
        int shipping_address_id; int billing_address_id;
        double amount; double discount_amount; double delivery_charge; double grand_total;
        /** The total as the app sent it; grand_total is the server's own sum. */
        double total;
        String order_bill = ""; String order_lr = "";
        List<Item> product = new ArrayList<>();
    }

    static final class PhotoOrder { int id; int customer_id; String date; String image; }
}
