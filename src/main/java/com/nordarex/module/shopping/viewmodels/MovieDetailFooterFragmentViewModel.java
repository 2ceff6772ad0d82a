/*
 * Holds only the Context its creator passes in and exposes nothing else.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;

public class MovieDetailFooterFragmentViewModel{

    private Context context;

    public MovieDetailFooterFragmentViewModel(Context context){
        this.context = context;
    }


}
