/*
 * Builds the SMS code screen. The challenge id, phone and purpose go into the fragment's
 * arguments. When the view is created they are read back and handed to a new challenge view model,
 * which drives the step from then on.
 */
package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.FragmentNordaRexChallengeBinding;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel;

/**
 * The SMS code step of a sign-in, a sign-up or a password recovery.
 */
public class NordaRex_ChallengeFragment extends Fragment {

    /**
     * These strings are passed on to the view model and the new password step. There, only
     * PURPOSE_LOGIN is tested; any other value leads to the new password screen.
     */
    public static final String PURPOSE_LOGIN = "login";
    public static final String PURPOSE_SIGNUP = "signup";
    public static final String PURPOSE_RECOVERY = "recovery";

    /**
     * @param challengeId the server's challenge, which sent the code to the phone
     * @param purpose PURPOSE_LOGIN, PURPOSE_SIGNUP or PURPOSE_RECOVERY
     */
    public static NordaRex_ChallengeFragment newInstance(String challengeId, String phone, String purpose) {
        // The values travel in the arguments bundle rather than in fields, so they come back when
        // the fragment is recreated by the system.
        NordaRex_ChallengeFragment fragment = new NordaRex_ChallengeFragment();
        Bundle args = new Bundle();
        args.putString("challengeId", challengeId);
        args.putString("phone", phone);
        args.putString("purpose", purpose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNordaRexChallengeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_four_all_challenge, container, false);
        // requireArguments throws if the fragment was made without newInstance, since the screen
        // cannot work without a challenge.
        binding.setViewModel(new NordaRex_ChallengeFragmentViewModel(this, requireArguments().getString("challengeId"),
                requireArguments().getString("phone"), requireArguments().getString("purpose")));
        // Focus starts in the first box, where the view model's digit-by-digit focus chain begins.
        binding.etPin1.requestFocus();
        return binding.getRoot();
    }
}
