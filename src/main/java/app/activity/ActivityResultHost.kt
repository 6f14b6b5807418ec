package app.activity

import androidx.appcompat.app.AppCompatActivity

/** The app's screens: activities that can register activity-result launchers and host dialog fragments. */
abstract class ActivityResultHost : AppCompatActivity()
