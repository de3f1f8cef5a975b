package app.weight2;

import androidx.viewpager2.adapter.c_2;

import de.zalrerio.personenwaage.fragment.FragmentConfig;

public final class PageAdapter extends c_2 {

    public final int pageCount = 3;

    public PageAdapter(FragmentConfig config) {
        super(config);
    }

    /**
     * Always 3; pageCount is final and set only at its declaration.
     */
    @Override
    public final int a() {
        return pageCount;
    }
}
