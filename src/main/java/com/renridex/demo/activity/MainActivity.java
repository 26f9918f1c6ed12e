/*
 * Hosts the app's main screen, swapping fragments in the R.id.frame container in response to the
 * bottom navigation, the floating action button and the side drawer. Many destinations are gated
 * on Utils.isConnected, on the IS_LOGIN flag in SharedData, and on feature switches such as
 * SETTING_PHOTO_ORDER and SETTING_ADDRESS. Those switches are written by onSuccess after the
 * settings request that onResume sends on each resume. The cart badge is recounted from
 * DataBaseHelper at startup and whenever an UPDATE_CART_COUNT broadcast arrives. Back presses are
 * driven by the steps counter together with the fragment back stack, ending in a tap-twice-to-exit
 * guard.
 */
package com.renridex.demo.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityMainBinding;
import com.renridex.demo.databinding.DialogLoginBinding;
import com.renridex.demo.fragment.CustomOrderFragment;
import com.renridex.demo.fragment.HomeFragment;
import com.renridex.demo.fragment.HomeFragment2;
import com.renridex.demo.fragment.HomeFragment3;
import com.renridex.demo.fragment.MyOrderFragment;
import com.renridex.demo.fragment.PhotoOrderFragment;
import com.renridex.demo.fragment.ProfileFragment;
import com.renridex.demo.model.Settings;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements CallBack so that it can pass itself to ApiConnection in onResume and receive the
 * parsed response in onSuccess.
 */
public class MainActivity extends AppCompatActivity implements CallBack {
    ActivityMainBinding binding;
    DataBaseHelper db;
    SharedData sharedData;
    /**
     * True only during the 2500 ms window after the first back press on the base screen; a second
     * press inside that window finishes the activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * One-shot flag. Code that only wants the bottom bar to show home sets it to false before
     * selecting menu_home. The home branch of the selection listener then skips rebuilding
     * HomeFragment and sets the flag back to true.
     */
    boolean isRefreshHomeFragment = true;
    /**
     * Rough depth of the current screen: 1 for home, 2 for my orders, 4 for profile and 5 for
     * photo or custom order. handleBackEvent pops the back stack and decrements it while it is
     * above 1.
     */
    int steps = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because every setup step below reads views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        init();
    }

    private void init() {
        sharedData = new SharedData(MainActivity.this);
        db = new DataBaseHelper(MainActivity.this);

        binding.headerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.openDrawer(Gravity.LEFT);
            }
        });
        binding.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CartActivity.class));
            }
        });
        binding.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NotificationActivity.class));
            }
        });
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity instance.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // Android 13 (TIRAMISU) added the registerReceiver overload that takes an export flag, so
        // that overload is only called on that level or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        // Draws the badge once at startup; after this, only the receiver refreshes it.
        setUpCartCount();

        // Order matters: BottomNavigationSetUp commits HomeFragment first, so the replace in
        // initialRedirection, committed later, ends up on screen when the launch intent asks for
        // an order.
        BottomNavigationSetUp();
        DrawerSetUp();
        initialRedirection();
    }

    /**
     * Opens my orders directly when the launching intent carries an ORDER_ID extra and the user is
     * logged in. The ORDER_ID value itself is never read here. When the user is logged out, the
     * home screen from BottomNavigationSetUp stays.
     */
    private void initialRedirection() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(Constant.ORDER_ID)) {
            if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                binding.headerImage.setVisibility(View.GONE);
                binding.txtHeaderTitle.setVisibility(View.VISIBLE);
                binding.txtHeaderTitle.setText(getResources().getString(R.string.title_my_order));
                MyOrderFragment myOrderFragment = new MyOrderFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame, myOrderFragment, "MyOrderFragment");
                fragmentTransaction.addToBackStack("MyOrderFragment");
                fragmentTransaction.commit();
                // Set to 2 so that one back press, going through handleBackEvent, pops this entry
                // and returns to home.
                steps = 2;
            }
        }
    }

    /**
     * Places the base HomeFragment without adding it to the back stack, so popping never removes
     * it, and wires the floating button and the bottom bar.
     */
    private void BottomNavigationSetUp() {
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, homeFragment, "HomeFragment");
        fragmentTransaction.commit();
        steps = 1;

        // The checks run in order: connectivity first, then login, then the photo order switch
        // stored by onSuccess. Any failing check shows a snackbar or the login dialog instead of
        // changing the fragment.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(MainActivity.this)) {
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        // Only a stored value of exactly 1 enables the screen; any other value,
                        // such as 0, takes the else branch.
                        if (sharedData.getInt(Constant.SETTING_PHOTO_ORDER) == 1) {
                            binding.headerImage.setVisibility(View.GONE);
                            binding.txtHeaderTitle.setVisibility(View.VISIBLE);
                            binding.txtHeaderTitle.setText(getResources().getString(R.string.title_photo_order));
                            CustomOrderFragment customOrderFragment = new CustomOrderFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // This replace is not added to the back stack, unlike the drawer's
                            // photo order path. onActivityResult forwards results to the fragment
                            // under the "CustomOrderFragment" tag.
                            fragmentTransaction.replace(R.id.frame, customOrderFragment, "CustomOrderFragment");
                            fragmentTransaction.commit();
                            steps = 5;
                        } else {
                            // Cleared before selecting home so that the listener only updates the
                            // header and keeps the existing fragment, rather than replacing it
                            // with a new HomeFragment.
                            isRefreshHomeFragment = false;
                            binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
                            Snackbar.make(binding.getRoot(), getResources().getString(R.string.photo_order_msg), Snackbar.LENGTH_SHORT).show();
                        }

                    } else {
                        dialogLogin();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // Only menu_home and menu_profile are handled; any other item id falls through the switch
        // without a transaction.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        binding.headerImage.setVisibility(View.VISIBLE);
                        binding.txtHeaderTitle.setVisibility(View.GONE);
                        // When the flag is false, the header still switches back to the logo
                        // image, but the fragment is left as it is and the flag is re-armed for
                        // the next selection.
                        if (isRefreshHomeFragment) {
                            HomeFragment homeFragment = new HomeFragment();
                            fragmentTransaction.replace(R.id.frame, homeFragment, "HomeFragment");
                            fragmentTransaction.addToBackStack("HomeFragment");
                            fragmentTransaction.commit();
                            steps = 1;
                        } else {
                            isRefreshHomeFragment = true;
                        }
                        break;
                    case R.id.menu_profile:
                        // When logged out, no transaction is committed and the login dialog is
                        // shown instead.
                        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                            binding.headerImage.setVisibility(View.GONE);
                            binding.txtHeaderTitle.setVisibility(View.VISIBLE);
                            binding.txtHeaderTitle.setText(getResources().getString(R.string.title_my_profile));
                            ProfileFragment profileFragment = new ProfileFragment();
                            fragmentTransaction.replace(R.id.frame, profileFragment, "ProfileFragment");
                            fragmentTransaction.addToBackStack("ProfileFragment");
                            fragmentTransaction.commit();
                            steps = 4;
                        } else {
                            dialogLogin();
                        }
                        break;
                }
                // Returning true lets the tapped item appear selected even when the login dialog
                // was shown; the dialog's cancel button moves the selection back to home.
                return true;
            }
        });
    }

    /**
     * Runs once from init, so the drawer header, the login button and the logout row reflect the
     * login state at the time the activity was created.
     */
    private void DrawerSetUp() {
        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
            // Glide loads the stored photo URL into the header image; the name and mobile text
            // come straight from SharedData.
            Glide.with(this).load(sharedData.getString(Constant.USER_PHOTO)).into(binding.drawerLayout.userImage);
            binding.drawerLayout.txtUserName.setText(sharedData.getString(Constant.USER_NAME));
            binding.drawerLayout.txtUserMobile.setText(sharedData.getString(Constant.USER_MOBILE));
            binding.drawerLayout.btnLogin.setVisibility(View.GONE);
            binding.drawerLayout.drawerLogout.setVisibility(View.VISIBLE);
            binding.drawerLayout.lineLogout.setVisibility(View.VISIBLE);
        } else {
            binding.drawerLayout.btnLogin.setVisibility(View.VISIBLE);
            binding.drawerLayout.drawerLogout.setVisibility(View.GONE);
            binding.drawerLayout.lineLogout.setVisibility(View.GONE);
        }


        binding.drawerLayout.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                startActivity(new Intent(MainActivity.this, VerifyActivity.class));
            }
        });
        binding.drawerLayout.layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                    // Selecting the profile item goes through the bottom bar listener, so the
                    // header and the steps counter are updated in one place.
                    binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
                } else {
                    dialogLogin();
                }
            }
        });
        binding.drawerLayout.drawerHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                // Pops one entry when any exist; with an empty stack the tap only closes the
                // drawer.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
            }
        });
        binding.drawerLayout.drawerHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                HomeFragment2 homeFragment2 = new HomeFragment2();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Uses add rather than replace, so HomeFragment2 is layered over the current
                // fragment in the same container. The steps counter is left unchanged.
                fragmentTransaction.add(R.id.frame, homeFragment2, "HomeFragment2");
                fragmentTransaction.addToBackStack("HomeFragment2");
                fragmentTransaction.commit();
            }
        });

        binding.drawerLayout.drawerHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                HomeFragment3 homeFragment3 = new HomeFragment3();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Same layering as HomeFragment2: the current fragment stays underneath, and
                // popping the back stack removes this one.
                fragmentTransaction.add(R.id.frame, homeFragment3, "HomeFragment3");
                fragmentTransaction.addToBackStack("HomeFragment3");
                fragmentTransaction.commit();
            }
        });
        binding.drawerLayout.drawerAddresses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (Utils.isConnected(MainActivity.this)) {
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        // Addresses open only when the stored SETTING_ADDRESS switch equals 1;
                        // FLAG 1 is passed to AddressActivity.
                        if (sharedData.getInt(Constant.SETTING_ADDRESS) == 1) {
                            startActivity(new Intent(MainActivity.this, AddressActivity.class).putExtra(Constant.FLAG, 1));
                        } else {
                            isRefreshHomeFragment = false;
                            binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
                            Snackbar.make(binding.getRoot(), getResources().getString(R.string.address_msg), Snackbar.LENGTH_SHORT).show();

                        }
                    } else {
                        dialogLogin();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.drawerLayout.drawerPriceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (Utils.isConnected(MainActivity.this)) {
                    // The price list and the catalog share CatalogPriceListActivity, told apart by
                    // FLAG: 1 here and 2 in the catalog handler.
                    startActivity(new Intent(MainActivity.this, CatalogPriceListActivity.class).putExtra(Constant.FLAG, 1));
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.drawerLayout.drawerCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (Utils.isConnected(MainActivity.this)) {
                    startActivity(new Intent(MainActivity.this, CatalogPriceListActivity.class).putExtra(Constant.FLAG, 2));
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.drawerLayout.drawerContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (Utils.isConnected(MainActivity.this)) {
                    startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.drawerLayout.drawerMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (Utils.isConnected(MainActivity.this)) {
                    if (!sharedData.getBoolean(Constant.IS_LOGIN)) {
                        dialogLogin();
                    } else {
                        binding.headerImage.setVisibility(View.GONE);
                        binding.txtHeaderTitle.setVisibility(View.VISIBLE);
                        binding.txtHeaderTitle.setText(getResources().getString(R.string.title_my_order));
                        // Same outcome as initialRedirection: the header title becomes my orders,
                        // the fragment is replaced and pushed on the back stack, and steps is set
                        // to 2.
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame, new MyOrderFragment(), "MyOrderFragment").addToBackStack("MyOrderFragment").commit();
                        steps = 2;
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.drawerLayout.drawerPhotoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                if (Utils.isConnected(MainActivity.this)) {
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        // The condition is inverted compared with the floating button, but the
                        // gate is the same: only a stored 1 opens PhotoOrderFragment.
                        if (sharedData.getInt(Constant.SETTING_PHOTO_ORDER) != 1) {
                            isRefreshHomeFragment = false;
                            binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
                            Snackbar.make(binding.getRoot(), getResources().getString(R.string.photo_order_msg), Snackbar.LENGTH_SHORT).show();

                        } else {
                            binding.headerImage.setVisibility(View.GONE);
                            binding.txtHeaderTitle.setVisibility(View.VISIBLE);
                            binding.txtHeaderTitle.setText(getResources().getString(R.string.title_photo_order));
                            // The tag here is "PhotoOrderFragment", so onActivityResult, which
                            // looks up "CustomOrderFragment", does not forward results to this
                            // fragment.
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new PhotoOrderFragment(), "PhotoOrderFragment").addToBackStack("PhotoOrderFragment").commit();
                            steps = 5;
                        }

                    } else {
                        dialogLogin();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.drawerLayout.drawerLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerView.closeDrawers();
                dialogLogout();
            }
        });

    }

    /**
     * Shared prompt for actions that need a login. Okay opens VerifyActivity and dismisses the
     * dialog; cancel returns the bottom bar to home without reloading HomeFragment.
     */
    private void dialogLogin() {
        Dialog dialog = new Dialog(this);
        DialogLoginBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VerifyActivity.class));
                dialog.dismiss();
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is needed because the bottom bar may already show the item that triggered
                // the prompt, such as profile, even though nothing was opened.
                isRefreshHomeFragment = false;
                binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The dialog is not cancelable, so without this listener back would not close it.
                // Returning false lets default key handling continue. Unlike the cancel button, this
                // leaves the bottom navigation selection unchanged.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        // With cancelable false, touches outside the dialog do not close it, so only the two
        // buttons or back dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reuses the login dialog layout, overriding only its title text, so the okay and cancel
     * buttons take on the logout meaning.
     */
    private void dialogLogout() {
        Dialog dialog = new Dialog(this);
        DialogLoginBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.txtTitle.setText(getResources().getString(R.string.msg_logout));
        dialogBinding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.doLogout receives this activity as its context; the dialog is dismissed
                // right after the call.
                Utils.doLogout(MainActivity.this);
                dialog.dismiss();
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled as in dialogLogin: the dialog is dismissed and the key event is
                // still passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Checks are made in priority order: an open drawer, then a screen deeper than home, then any
     * remaining back stack entry, and finally the exit guard.
     */
    private void handleBackEvent() {
        if (binding.drawerView.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerView.closeDrawers();
        } else if (steps > 1) {
            getSupportFragmentManager().popBackStack();
            steps--;
            isRefreshHomeFragment = true;
            // Realigns the bottom bar with home; isRefreshHomeFragment is true at this point, so
            // the listener also replaces the frame with a new HomeFragment.
            binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // A second press while the flag is still set falls through to the default behaviour,
            // which finishes the activity.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Tap again to exit",
                    Toast.LENGTH_SHORT).show();

            // A Handler created without a Looper uses the current thread's looper, here the main
            // thread. After 2500 ms it clears the flag, so a slower second press only shows the
            // toast again.
            new Handler().postDelayed(new Runnable() {


                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2500);
        }

    }

    /**
     * Counts cart items through DataBaseHelper. When the user is logged in, the count is limited
     * by the category and sub-category id lists stored as JSON in SharedData; otherwise the plain
     * total is used.
     */
    private void setUpCartCount() {
        int cartCount;
        if (sharedData.getBoolean(Constant.IS_LOGIN)) {

            // The TypeToken captures the generic ArrayList<Integer> type, so Gson can build a list
            // of Integer from the stored JSON; the one token serves both lists.
            Type type = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            ArrayList<Integer> listOfCategoryIds = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS), type);
            ArrayList<Integer> listOfSubCategoryIds = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            cartCount = db.getTotalItemsAfterLogin(listOfCategoryIds, listOfSubCategoryIds);
        } else {
            cartCount = db.getTotalItems();
        }
        // Example: a count of 3 shows the badge with "3"; a count of 0 or less hides the badge
        // entirely.
        if (cartCount > 0) {
            binding.txtCountCart.setVisibility(View.VISIBLE);
            binding.txtCountCart.setText(String.valueOf(cartCount));
        } else {
            binding.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Utils.isConnected(this)) {
            // A throwaway SpinKitView is passed along with false, and this activity receives the
            // result through onSuccess.
            ApiConnection.callFreeService(this, Constant.API_SETTING, new HashMap<>(), new SpinKitView(this), false, this);

        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Listens for UPDATE_CART_COUNT, sent from other screens when the cart changes. The action
     * check also guards against any other intent reaching onReceive.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())) {
                setUpCartCount();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; calling unregisterReceiver without that earlier
        // registration would throw IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        handleBackEvent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // CODE_PERMISSION is the request code used where the permission was asked. Only the first
        // result is checked.
        if (requestCode == Constant.CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first grant result is checked. When it is granted, the image picker is
                // opened again right away, so the user does not have to repeat the tap.
                Utils.imagePicker(this, "custom");
            } else {
                Toast.makeText(getApplicationContext(), "Camera and media permission required", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, and only to the fragment registered under the
        // "CustomOrderFragment" tag; if that fragment is not present, the result is dropped.
        if (resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("CustomOrderFragment");
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onSuccess(Object response) {
        // Only a Settings response with success equal to 1 is stored; other response types and
        // failed responses leave the saved switches unchanged.
        if (response instanceof Settings) {
            Settings settings = (Settings) response;
            if (settings.getSuccess() == 1) {
                sharedData.setInt(Constant.SETTING_ADDRESS, settings.getResult().getAddress());
                sharedData.setInt(Constant.SETTING_CUSTOM_UNITS, settings.getResult().getCustomUnit());
                sharedData.setInt(Constant.SETTING_PHOTO_ORDER, settings.getResult().getPhotoOrder());
                sharedData.setInt(Constant.SETTING_STOCK_MANAGE, settings.getResult().getStockManage());
                sharedData.setInt(Constant.SETTING_DELIVERY_CHARGES, settings.getResult().getIsDeliveryCharge());
                sharedData.setString(Constant.SETTING_PRICE_LIST_URL, settings.getResult().getPricelistUrl());
                sharedData.setString(Constant.SETTING_CATALOG_URL, settings.getResult().getProductcatelogUrl());
                sharedData.setString(Constant.SETTING_FIRM_NAME, settings.getResult().getName());
                sharedData.setString(Constant.SETTING_FIRM_ADDRESS, settings.getResult().getFirmAddress());
                // Unlike the other values, the order switch is not taken from the response: it is
                // set to 1 on every successful settings reply.
                sharedData.setInt(Constant.SETTING_ORDER_ON_OFF, 1);
            }
        }
    }
}
