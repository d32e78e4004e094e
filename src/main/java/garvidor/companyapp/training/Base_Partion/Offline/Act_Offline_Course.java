package garvidor.companyapp.training.Base_Partion.Offline;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The downloaded courses of one training, started with uuid_training and train_name. It is declared and can be
 * started; the first commit holds no screen for it, so it shows nothing of its own.
 */
public class Act_Offline_Course extends AppCompatActivity {
}
