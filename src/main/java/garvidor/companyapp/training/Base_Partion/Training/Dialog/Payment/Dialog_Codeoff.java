package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Online payment of a purchase, started with uuid_value, price and type_param. It is declared and can be
 * started; the first commit holds no screen for it, so it shows nothing of its own.
 */
public class Dialog_Codeoff extends AppCompatActivity {
}
