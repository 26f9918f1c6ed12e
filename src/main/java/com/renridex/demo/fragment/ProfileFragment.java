/*
 * Shows the profile menu, where each row opens its own screen. The change-password row and its
 * divider are visible only when the stored IS_LOGIN flag is true, and that flag is read once when
 * the view is created. The other rows are always visible, and their handlers start an activity
 * with an explicit Intent and no extras.
 */
package com.renridex.demo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renridex.demo.R;
import com.renridex.demo.activity.ChangePasswordActivity;
import com.renridex.demo.activity.PrivacyPolicyActivity;
import com.renridex.demo.activity.ProfileActivity;
import com.renridex.demo.activity.TermsConditionActivity;
import com.renridex.demo.databinding.FragmentProfileBinding;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;

public class ProfileFragment extends Fragment {

    FragmentProfileBinding binding;
    SharedData sharedData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            sharedData = new SharedData(getActivity());
            // The flag is read only here, so a login change while this view exists shows up only
            // after the view is recreated.
            if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                binding.layoutChangePassword.setVisibility(View.VISIBLE);
                binding.lineChangePass.setVisibility(View.VISIBLE);
            } else {
                // The divider is hidden together with the row so that no separator is left without
                // its row.
                binding.layoutChangePassword.setVisibility(View.GONE);
                binding.lineChangePass.setVisibility(View.GONE);
            }
        }

        // Each row starts its activity from this fragment, so the new screen is stacked on top of
        // the current activity.
        binding.layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ProfileActivity.class));
            }
        });

        binding.layoutPushNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Can only be clicked when the row was made visible above, that is, for a logged-in user,
        // because a GONE view receives no clicks.
        binding.layoutChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
            }
        });

        binding.layoutPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
            }
        });

        binding.layoutTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TermsConditionActivity.class));
            }
        });
    }
}
