package nordarex.com.pay_lib.onboarding.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.ui.activity.NordaRex_OnBoardingActivity;
import nordarex.com.pay_lib.onboarding.util.NordaRex_OnBoardingUtils;

import org.json.JSONObject;

/**
 * What the view models of the onboarding steps share: their fragment, its host and its messages.
 */
abstract class NordaRex_StepViewModel extends BaseObservable {

    final Fragment fragment;

    NordaRex_StepViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    NordaRex_OnBoardingActivity host() {
        return (NordaRex_OnBoardingActivity) fragment.requireActivity();
    }

    /**
     * The binding of the step's view, once the fragment has it.
     */
    <T extends ViewDataBinding> T binding() {
        return DataBindingUtil.findBinding(fragment.requireView());
    }

    /**
     * Posts to the server; the answer reaches the step while it is still shown, an error as its
     * message.
     */
    void post(String path, JSONObject body, Answer answer) {
        NordaRex_Api.post(fragment.requireContext(), path, body, (response, error) -> {
            if (!fragment.isAdded()) return;
            if (error != null) {
                message(error);
            } else {
                answer.onAnswer(response);
            }
        });
    }

    interface Answer {
        void onAnswer(JSONObject response);
    }

    /**
     * A message at the bottom of the step, while its fragment is on screen.
     */
    void message(String text) {
        if (fragment.getView() == null) return;
        NordaRex_OnBoardingUtils.generateSnackBar(fragment.getActivity(), fragment.getView(), text, "OK",
                R.color.nordaRexPrimaryColor);
    }
}
