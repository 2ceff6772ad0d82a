/*
 * Collects personal data in two modes. registerInstance builds the initial registration mode,
 * where email and phone can be hidden. completeAccountInstance builds the complete-account mode,
 * where name, email, birthdate and CPF can be hidden. onCreate tells the modes apart by whether
 * the arguments contain the showPhone key and copies the toggles into fields. onCreateView
 * inflates the binding and has configureLayout hide fields, add the CPF, birthdate and phone masks
 * and set the keyboard focus order before it binds a NordaRex_PersonalDateViewModel. changeColor
 * takes one of the NAME to USERNAME codes and marks that field as valid or invalid.
 */
package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.leonardoxh.masks.InputMask;

import nordarex.com.pay_lib.NordaRex_CpfTextWatcher;
import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.NordarexFragmentPersonalDataBinding;
import nordarex.com.pay_lib.onboarding.util.NordaRex_OnBoardingUtils;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PersonalDateViewModel;
import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;

/**
 * Fragment que implementa a inserção dos dados dos usuários no cadastro inicial e completar cadastro
 */
public class NordaRex_PersonalDataFragment extends Fragment {

    NordarexFragmentPersonalDataBinding binding;
    /**
     * Field codes for changeColor. Each code selects one input container to restyle and the
     * warning text shown when that field is invalid.
     */
    public static final int NAME = 0;
    public static final int EMAIL = 1;
    public static final int BIRTHDATE = 2;
    public static final int CPF = 3;
    public static final int PHONENUMBER = 4;
    public static final int USERNAME = 5;

    /**
     * Argument keys. Only registerInstance writes SHOWPHONE, so its presence is what marks
     * register mode.
     */
    private static final String SHOWNAME = "showName";
    private static final String SHOWEMAIL = "showEmail";
    private static final String SHOWBIRTHDATE = "showBirthdate";
    private static final String SHOWCPF = "showCpf";
    private static final String SHOWPHONE = "showPhone";
    private static final String IDENTIFIER = "identifier";
    private static final String ISEMAIL = "isEmail";
    /**
     * Static, so the mode comes from whichever factory ran last; each fragment keeps its own mode
     * in mRegister, taken from its arguments when it has any.
     */
    private static boolean isRegisterInstance = false;
    private boolean mRegister;
    /**
     * Every toggle starts as true, so with no arguments all fields stay visible. Register mode
     * overwrites only email and phone, and complete mode only name, email, birthdate and CPF.
     */
    private boolean mshowName = true;
    private boolean mShowEmail = true;
    private boolean mShowBirthdate = true;
    private boolean mShowCpf = true;
    private boolean mShowPhone = true;
    private Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no arguments, the mode falls back to the static flag.
        mRegister = isRegisterInstance;
        if (getArguments() != null) {
            this.bundle = getArguments();
            mRegister = bundle.containsKey(SHOWPHONE);
            // Writes this fragment's mode back to the static flag, so isIsRegisterInstance matches
            // the most recently created fragment.
            isRegisterInstance = mRegister;
            if (mRegister) {
                mShowEmail = bundle.getBoolean(SHOWEMAIL);
                mShowPhone = bundle.getBoolean(SHOWPHONE);
            } else {
                mshowName = bundle.getBoolean(SHOWNAME);
                mShowEmail = bundle.getBoolean(SHOWEMAIL);
                mShowBirthdate = bundle.getBoolean(SHOWBIRTHDATE);
                mShowCpf = bundle.getBoolean(SHOWCPF);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.nordarex_fragment_personal_data, container, false);
        configureLayout();
        binding.setViewModel(new NordaRex_PersonalDateViewModel(this));
        // Runs after configureLayout, so this library setting decides the chat layout's final
        // visibility in both modes.
        if (NordaRex_Lib4all.getInstance().isChatEnabled()) {
            binding.chatLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chatLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Register mode: only email and phone can be hidden. The static flag is also set to true.
     */
    public static NordaRex_PersonalDataFragment registerInstance(boolean showEmail, boolean showPhone) {
        NordaRex_PersonalDataFragment fragment = new NordaRex_PersonalDataFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putBoolean(SHOWEMAIL, showEmail);
        args.putBoolean(SHOWPHONE, showPhone);
        fragment.setArguments(args);
        isRegisterInstance = true;
        return fragment;
    }

    /**
     * Complete-account mode: no SHOWPHONE key is stored, and onCreate uses that absence to
     * recognize this mode.
     */
    public static NordaRex_PersonalDataFragment completeAccountInstance(boolean showName, boolean showEmail, boolean showBirthdate, boolean showCpf) {
        NordaRex_PersonalDataFragment fragment = new NordaRex_PersonalDataFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOWNAME, showName);
        args.putBoolean(SHOWEMAIL, showEmail);
        args.putBoolean(SHOWBIRTHDATE, showBirthdate);
        args.putBoolean(SHOWCPF, showCpf);
        fragment.setArguments(args);
        isRegisterInstance = false;
        return fragment;
    }

    private void configureLayout() {
        // Creating termsUse hyperlink
        String colorAccent = String.format("#%06X", ContextCompat.getColor(getActivity(), R.color.nordaRexPrimaryColor) & 0x00ffffff);
        // The mask drops the alpha byte so the color fits #RRGGBB. For example, 0xFF1E88E5 becomes
        // "#1E88E5", which replaces the #hexacolor# placeholder before the HTML is parsed.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.nordarex_accept_terms).replace("#hexacolor#", colorAccent)));

        //CpfMask
        binding.etCpf.addTextChangedListener(new NordaRex_CpfTextWatcher(binding.etCpf));
        // Inserts slashes as digits are typed, in a two, two and four digit pattern.
        binding.etBirthdate.addTextChangedListener(new InputMask(binding.etBirthdate, "##/##/####"));

        //Phone mask
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // old holds the unmasked digits after the last masked write. isUpdating marks that the
            // next onTextChanged call comes from this watcher's own setText.
            private String old = "";
            private boolean isUpdating;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = NordaRex_CpfCnpjUtil.unmask(s.toString());
                String mask;
                // setText below fires onTextChanged again. That nested call only records the
                // digits and clears the flag, which stops the watcher from recursing forever.
                if (isUpdating) {
                    old = str;
                    isUpdating = false;
                    return;
                }
                // The mask is reapplied only when digits were added. On deletion the text is kept
                // as it is, so the user can erase past the mask characters.
                if (str.length() > old.length()) {
                    mask = NordaRex_CpfCnpjUtil.setMask(str, "(##) #####-####");
                } else {
                    mask = s.toString();
                }
                isUpdating = true;
                if (mask.length() > 15) { //tamanho do nono edit text = 11, tamanho (com mascara) do nono edit text = 15
                    mask = mask.substring(0, 15); //tamanho final do nono edit text
                }
                binding.etPhone.setText(mask);
                // Moves the cursor to the end after replacing the text, so typing continues after
                // the last digit.
                binding.etPhone.setSelection(mask.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Complete-account mode: fields whose toggle is false are hidden, and terms and chat are
        // removed.
        if (!mRegister) {
            binding.txtHeaderRegister.setText("Precisamos completar o seu cadastro, por favor, nos informe as informações abaixo.");

            //Hides unnecessary inputs for complete account
            if (!mshowName) {
                binding.completeNameInput.setVisibility(View.GONE);
            }

            if (!mShowEmail) {
                binding.emailInput.setVisibility(View.GONE);
            }

            if (!mShowBirthdate) {
                binding.birthdateInput.setVisibility(View.GONE);
            }

            if (!mShowCpf) {
                binding.cpfInput.setVisibility(View.GONE);
            }

            //User shouldn't be able to confirm end of the terms during complete account flow
            binding.llCheckbox.setVisibility(View.GONE);

            //chat does not need to be enabled in update user's registration
            binding.chatLayout.setVisibility(View.GONE);

            //Action done on keyboard
            binding.etCompleteName.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Sets a plain text input type for the name field, replacing whatever the layout
            // declared.
            binding.etCompleteName.setInputType(EditorInfo.TYPE_CLASS_TEXT);

            binding.etEmail.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.etBirthdate.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {

            //Hides unnecessary inputs for basic account
            if (!mShowEmail) {
                binding.emailInput.setVisibility(View.GONE);
            }

            if (!mShowPhone) {
                binding.phoneInput.setVisibility(View.GONE);
            }

            // last is the field that follows name, or username when it is shown, in the forward
            // focus order. Name links to the first visible of email and phone, which then leads to
            // birthdate. For example, with email hidden and phone shown the order is name, phone,
            // birthdate, CPF.
            int last;
            if (mShowEmail && mShowPhone) {
                last = binding.etEmail.getId();
                binding.etCompleteName.setNextFocusForwardId(last);
                binding.etEmail.setNextFocusForwardId(binding.etPhone.getId());
                binding.etPhone.setNextFocusForwardId(binding.etBirthdate.getId());
            } else if (mShowEmail && !mShowPhone) {
                last = binding.etEmail.getId();
                binding.etCompleteName.setNextFocusForwardId(last);
                binding.etEmail.setNextFocusForwardId(binding.etBirthdate.getId());
            } else if (!mShowEmail && mShowPhone) {
                last = binding.etPhone.getId();
                binding.etCompleteName.setNextFocusForwardId(binding.etPhone.getId());
                binding.etPhone.setNextFocusForwardId(binding.etBirthdate.getId());
            } else {
                last = binding.birthdateInput.getId();
                binding.etCompleteName.setNextFocusForwardId(last);
            }

            // In register mode birthdate hands focus to CPF whichever fields are hidden.
            binding.etBirthdate.setNextFocusForwardId(binding.etCpf.getId());

            // A visible username field is put right after name (name, username, last), replacing
            // the name link set above.
            if (binding.usernameInput.getVisibility() == View.VISIBLE) {
                binding.etUsername.setNextFocusForwardId(last);
                binding.etCompleteName.setNextFocusForwardId(binding.etUsername.getId());
            }
        }
    }

    /**
     * Gives the input chosen by itemIdentifier the normal or the red rounded background. Only when
     * isValid is false does it show a snackbar with that field's warning and a retry hint. An
     * unknown code changes no background but still shows a snackbar with an empty warning when
     * invalid.
     */
    public void changeColor(int itemIdentifier, boolean isValid) {
        int drawable = R.drawable.nordarex_form_accountform_rounded;
        String warning = "";

        if (!isValid) {
            drawable = R.drawable.nordarex_form_accountform_rounded_red;
        }

        switch (itemIdentifier) {
            case NAME:
                binding.completeNameInput.setBackground(getContext().getResources().getDrawable(drawable));
                warning = "Nome Inválido";
                break;
            case EMAIL:
                binding.emailInput.setBackground(getContext().getResources().getDrawable(drawable));
                warning = "Email Inválido";
                break;
            case BIRTHDATE:
                binding.birthdateInput.setBackground(getContext().getResources().getDrawable(drawable));
                warning = "Data inválida";
                break;
            case CPF:
                binding.cpfInput.setBackground(getContext().getResources().getDrawable(drawable));
                warning = "CPF Inexistente";
                break;
            case PHONENUMBER:
                binding.phoneInput.setBackground(getContext().getResources().getDrawable(drawable));
                warning = "Telefone inválido";
                break;
            case USERNAME:
                binding.usernameInput.setBackground(getContext().getResources().getDrawable(drawable));
                warning = "Username inválido";
                break;
            default:
                break;
        }

        if (!isValid) {
            NordaRex_OnBoardingUtils.generateSnackBar(getActivity(), binding.getRoot(), warning, "Digite novamente.", R.color.nordaRexPrimaryColor);
        }
    }

    /**
     * Returns the static flag. It reflects the last factory call or onCreate that set it, not
     * necessarily this instance's own mode.
     */
    public static boolean isIsRegisterInstance() {
        return isRegisterInstance;
    }

    /**
     * Getters for the toggles read from the arguments in onCreate. Fields not set for the current
     * mode keep their default of true.
     */
    public boolean isMshowName() {
        return mshowName;
    }

    public boolean ismShowEmail() {
        return mShowEmail;
    }

    public boolean ismShowBirthdate() {
        return mShowBirthdate;
    }

    public boolean ismShowCpf() {
        return mShowCpf;
    }

}
