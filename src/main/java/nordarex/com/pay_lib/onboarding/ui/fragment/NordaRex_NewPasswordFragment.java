/*
 * Builds the step that sets a password after an SMS code. The challenge id and purpose travel in
 * the arguments bundle into a NordaRex_NewPasswordFragmentViewModel. A chat area is shown only
 * when the library has chat enabled.
 */
package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.NordarexFragmentNewPasswordBinding;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel;

/**
 * The password a sign-up creates, or a recovery sets, after its SMS code.
 */
public class NordaRex_NewPasswordFragment extends Fragment {

    /**
     * @param purpose NordaRex_ChallengeFragment.PURPOSE_SIGNUP or PURPOSE_RECOVERY
     */
    public static NordaRex_NewPasswordFragment newInstance(String challengeId, String purpose) {
        // Arguments are used instead of fields so the values survive the fragment being recreated.
        NordaRex_NewPasswordFragment fragment = new NordaRex_NewPasswordFragment();
        Bundle args = new Bundle();
        args.putString("challengeId", challengeId);
        args.putString("purpose", purpose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NordarexFragmentNewPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.nordarex_fragment_new_password, container, false);
        // The purpose is passed through unchanged; it must be one of the two values in the
        // javadoc, as produced by the challenge step.
        binding.setViewModel(new NordaRex_NewPasswordFragmentViewModel(this, requireArguments().getString("challengeId"),
                requireArguments().getString("purpose")));
        // GONE, not INVISIBLE, so the hidden chat area takes no space in the layout.
        binding.chatLayout.setVisibility(NordaRex_Lib4all.getInstance().isChatEnabled() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
