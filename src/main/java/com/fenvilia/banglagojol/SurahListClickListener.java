/*
 * Opens the screen for the tapped row of the main list: positions 0 through 13 each map to one
 * activity class, and any other position does nothing.
 */
package com.fenvilia.banglagojol;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SurahListClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    SurahListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Every branch assigns intent and the last one returns, so intent is definitely assigned
        // before use, as Java requires. Example: pos 4 opens D_al_gasiyah, while pos 14 or more
        // starts nothing. Reordering the list rows means reordering these branches to match.
        Intent intent;
        if (pos == 0)
            intent = new Intent(activity, A_Fatiha.class);
        else if (pos == 1)
            intent = new Intent(activity, B_al_buruj.class);
        else if (pos == 2)
            intent = new Intent(activity, B_at_tariq.class);
        else if (pos == 3)
            intent = new Intent(activity, C_al_ala.class);
        else if (pos == 4)
            intent = new Intent(activity, D_al_gasiyah.class);
        else if (pos == 5)
            intent = new Intent(activity, F_al_balad.class);
        else if (pos == 6)
            intent = new Intent(activity, G_as_shams.class);
        else if (pos == 7)
            intent = new Intent(activity, H_al_lail.class);
        else if (pos == 8)
            intent = new Intent(activity, I_ad_duha.class);
        else if (pos == 9)
            intent = new Intent(activity, J_al_inshirah.class);

        else if (pos == 10)
            intent = new Intent(activity, K_ttin.class);
        else if (pos == 11)
            intent = new Intent(activity, L_alak.class);
        else if (pos == 12)
            intent = new Intent(activity, M_kadar.class);
        else if (pos == 13)
            intent = new Intent(activity, N_bayinah.class);
        else
            return;

        // Launched from the main activity, so back from the new screen returns to the list.
        activity.startActivity(intent);
    }
}
