/*
 * Callback through which SectionAdapter reports the tapped view and its adapter position.
 */
package com.eltaza.kidsurduqaida.adapters;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View view, int position);

}
