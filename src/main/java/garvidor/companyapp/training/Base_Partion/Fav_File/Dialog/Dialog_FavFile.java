package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds a file at a moment of it to the favourites; the video player starts it with the file's
 * extras. Its screen is not part of this code base.
 */
public class Dialog_FavFile extends AppCompatActivity {
}
