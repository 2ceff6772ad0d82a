/*
 * Each onResume reads three boolean intent extras and builds one NordaRex_InsertedAdditionalData
 * per requested field. Each entry carries a validator, an optional clean-up step and an optional
 * input watcher, filed under the keys "fullName", "cpf" and "birthdate". The list and the session
 * token are handed to a NordaRex_InsertDataFragment placed in fl_additionalData_frame. As that
 * fragment's listener, onFragmentAddedData receives a map of entered values and
 * onFragmentFinishedAdding ends the flow. The keys set in the builders must match the keys read
 * back in onFragmentAddedData.
 */
package nordarex.com.pay_lib;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import nordarex.com.pay_lib.accountWizardAuxFlow.NordaRex_InsertDataFragment;
import nordarex.com.pay_lib.accountWizardAuxFlow.NordaRex_InsertedAdditionalData;
import nordarex.com.pay_lib.enableGPSFlux.NordaRex_CheckGPSContinueActivity;
import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;
import nordarex.com.pay_lib.utils.NordaRex_DateUtils;
import nordarex.com.pay_lib.utils.NordaRex_SystemUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Asks for whichever of full name, CPF and birthdate the launching intent flags. It stores the
 * answers in NordaRex_UserPersistence and then moves on to the GPS check.
 */
public class NordaRex_AdditionalDataActivity extends AppCompatActivity implements NordaRex_InsertDataFragment.OnFragmentInteractionListener{

    /**
     * These are boolean extras read with a default of false, so an extra the caller omits means
     * that field is not asked.
     */
    static final String EXTRA_CPF = "user_cpf";
    static final String EXTRA_FULLNAME = "user_fullName";
    static final String EXTRA_BIRTHDATE = "user_birthdate";

    private boolean needsCPF;
    private boolean needsFullName;
    private boolean needsBirthdate;

    private NordaRex_AdditionalDataFragment dataFields;
    /** Made again by the system: the fragment it restored has lost the fields it was handed. */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setTitle("Cadastro");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.nordarex_shape_gradiente));
        this.getSupportActionBar().show();
        setContentView(R.layout.nordarex_activity_additional_data);
        // Only a re-creation from saved state sets this; a first launch leaves it false.
        restored = savedInstanceState != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
             * Aplicamos o padrao de fontes
             * Este metodo é responsavel por trocar todas as fontes dentro da view para apenas uma especifica
             * */
        NordaRex_SystemUtils.overrideFonts(this, getWindow().getDecorView());

        // The flags and field list are rebuilt on every resume, and a new fragment is added only
        // when the frame holds none yet or the activity was made again.
        needsCPF = getIntent().getBooleanExtra(EXTRA_CPF, false);
        needsFullName = getIntent().getBooleanExtra(EXTRA_FULLNAME, false);
        needsBirthdate = getIntent().getBooleanExtra(EXTRA_BIRTHDATE, false);

        // Entries go in the order full name, CPF, birthdate. If no extra is true the list stays
        // empty, but the fragment is still added.
        LinkedList<NordaRex_InsertedAdditionalData> lista = new LinkedList<>();

        if(needsFullName) {
            lista.add(new NordaRex_InsertedAdditionalData.AddDataBuilder()
                    .setVerificator(new NordaRex_InsertedAdditionalData.AdditionalDataVerification() {
                        @Override
                        public boolean isValid(String dataToVerify) {
                            try{
                                // Only ASCII letters, spaces and the listed accented letters pass;
                                // digits, hyphens and apostrophes fail the match.
                                if(!dataToVerify.matches("^[a-zA-Z àáâãäåÀÁÂÃÄçÇêéëèêẽÊËÉÈẼÊïíîìÍÌÎÏñÑöòõóôÓÔÕÖÒšŠúüûùÙÚÜÛÿŸýÝžŽ]+$")) {
                                    return false;
                                }
                                // At least two space-separated parts are needed. "Ana" and "Ana "
                                // fail, since split drops trailing empty strings, while "Ana
                                // Souza" passes. A null input throws and is caught as invalid.
                                return !(dataToVerify.split(" ").length <= 1);
                            }catch (Exception e){
                                return false;
                            }
                        }
                    })
                    .setDataKey("fullName")
                    .setHeaderLabel("Precisamos saber o seu nome")
                    .inputTextHint("Nome completo")
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                    .create());
        }

        if(needsCPF) {
            lista.add(new NordaRex_InsertedAdditionalData.AddDataBuilder()
                    .setVerificator(new NordaRex_InsertedAdditionalData.AdditionalDataVerification() {
                        @Override
                        public boolean isValid(String dataToVerify) {
                            // Mask characters are stripped first, so "123.456.789-09" is checked
                            // as the 11 digits 12345678909, and a value passing either the CNPJ or
                            // the CPF check is accepted.
                            dataToVerify = dataToVerify.replaceAll("[\\D]", "");
                            return NordaRex_CpfCnpjUtil.isValidCNPJ(dataToVerify) || NordaRex_CpfCnpjUtil.isValidCPF(dataToVerify);
                        }
                    })
                    .setCleanUpListener(new NordaRex_InsertedAdditionalData.CleanUpFieldListener() {
                        @Override
                        public String onCleanField(String fieldOriginalString) {
                            // What is stored under "cpf" is the digits-only form, not the masked
                            // text shown in the field.
                            fieldOriginalString = fieldOriginalString.replaceAll("[\\D]", "");
                            return fieldOriginalString;
                        }
                    })
                    .setInputTextWatcher(new NordaRex_CpfCnpjTextWatcher(null))
                    .setDataKey("cpf")
                    .setHeaderLabel("Precisamos que você nos informe o seu CPF")
                    .inputTextHint("CPF")
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .create()
            );
        }

        if(needsBirthdate) {
            lista.add(new NordaRex_InsertedAdditionalData.AddDataBuilder()
                    .setVerificator(new NordaRex_InsertedAdditionalData.AdditionalDataVerification() {
                        @Override
                        public boolean isValid(String dataToVerify) {
                            try {
                                Date now = new Date();
                                // Any date not later than the current instant passes, today
                                // included; a parse failure is logged and treated as invalid.
                                Date dtNasc = NordaRex_DateUtils.getStringAsDate(dataToVerify);
                                if (now.getTime() >= dtNasc.getTime()) {
                                    return true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    })
                    .setCleanUpListener(new NordaRex_InsertedAdditionalData.CleanUpFieldListener() {
                        @Override
                        public String onCleanField(String fieldOriginalString) {
                            // Expects three slash-separated parts in day/month/year order and
                            // reorders them, so "25/12/1990" becomes "1990-12-25". With fewer than
                            // three parts, the index access throws.
                            String[] data = fieldOriginalString.split("/");
                            fieldOriginalString = data[2] + "-" + data[1] + "-" + data[0];
                            return fieldOriginalString;
                        }
                    })
                    .setInputTextWatcher(new NordaRex_DataNascTextWatcher(null, null))
                    .setDataKey("birthdate")
                    .setHeaderLabel("Precisamos que você nos informe sua data de nascimento")
                    .inputTextHint("Data de nascimento")
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .create());
        }

        // Replace rather than add keeps a single fragment in the frame, and clearing restored
        // stops later resumes from rebuilding it.
        if (restored || this.getSupportFragmentManager().findFragmentById(R.id.fl_additionalData_frame) == null) {
            restored = false;
            this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_additionalData_frame,
                    NordaRex_InsertDataFragment.newInstance(lista, NordaRex_SessionToken.getSessionToken())).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button closes the screen when nothing is on the back stack and otherwise pops
            // one entry; super is still called in both cases.
            if(this.getSupportFragmentManager().getBackStackEntryCount() < 1) {
                this.finish();
            } else {
                this.getSupportFragmentManager().popBackStack();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentAddedData(HashMap<String, String> dataMap) {
        // Only keys present in the map are written, so an absent key leaves the value stored
        // earlier untouched.
        if(dataMap.containsKey("fullName")) {
            String fullname = dataMap.get("fullName");
            NordaRex_UserPersistence.getInstance().setFullName(fullname);
        }
        if(dataMap.containsKey("birthdate")) {
            String dataNasc = dataMap.get("birthdate");
            NordaRex_UserPersistence.getInstance().setBirthdate(dataNasc);
        }
        if(dataMap.containsKey("cpf")) {
            String cpf = dataMap.get("cpf");
            NordaRex_UserPersistence.getInstance().setCPF(cpf);
        }
    }

    @Override
    public void onFragmentFinishedAdding() {
        // The GPS check is started with FLAG_ACTIVITY_NEW_TASK and this activity then finishes, so
        // Back does not return to the data form.
        Intent gpsIntent = new Intent(this, NordaRex_CheckGPSContinueActivity.class);
        gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gpsIntent);
        this.finish();
    }
}
