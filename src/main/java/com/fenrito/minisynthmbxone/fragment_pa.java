/*
 * Supplies two pages to a view pager, with fragment_2 at position 0 and fragment_1 at position 1.
 */
package com.fenrito.minisynthmbxone;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class fragment_pa extends FragmentPagerAdapter
{
    List<Fragment> listFragment;

    public fragment_pa(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public Fragment getItem(int position)
    {
        // Creates a fresh fragment for each call. FragmentPagerAdapter calls this only when that
        // page is not already held by the FragmentManager.
        if(position==0){return new fragment_2();}
        else if(position==1){return new fragment_1();}

        return null;
    }

    @Override
    public int getCount()
    {
        // This count must match the positions handled in getItem, since any other position returns
        // null.
        return 2;
    }
}
