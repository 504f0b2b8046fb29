// Stand-in for the maker's store, whose billing can't be had here: it answers unpaid and closes.
package com.funeasylearn.base;

import android.app.Activity;
import android.os.Bundle;

public class StoreActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
