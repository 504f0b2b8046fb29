/*
 * Builds the lesson from string, integer and image resource arrays, then drives a ViewPager whose
 * adapter makes one fragment per page. With n words there are n + 1 pages: for n = 5, pages 0, 2
 * and 4 are card pages, 1 and 3 are choice pages, and 5 is the promo. The current page and level
 * are saved to a Bundle and read back in the constructor. A page change resets the page left and
 * wakes the page shown. BaseFragment.onCreate calls getGame to reach the shared CardGame or
 * ChoiceGame by page parity.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The lesson's pages and levels. Page i < words.length asks word i, on a card page when i is even
 * and on a choice page when it is odd; the hint promo page comes last.
 */
public final class GameController implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer
{
    final Context context;
    final String mode;
    final String[] words, translations;
    final int[] images;
    /**
     * One entry per level title; the index level picks the current one.
     */
    final List<LevelInfo> levels = new ArrayList<LevelInfo>();
    private final CardGame cardGame;
    private final ChoiceGame choiceGame;
    /**
     * Fragments by page position, filled in instantiateItem and never cleared, so onPageSelected
     * and transformPage can reach any page the pager has made.
     */
    private final SparseArray<Fragment> pages = new SparseArray<Fragment>();
    private ViewPager pager;
    int page, level;

    /** Reads the lesson; a saved state gives back the page and the level. */
    GameController(Context context, String mode, Bundle savedState)
    {
        this.context = context;
        this.mode = mode;
        final Resources res = context.getResources();
        this.words = res.getStringArray(R.array.lesson_words);
        this.translations = res.getStringArray(R.array.lesson_translations);
        // Each entry becomes its drawable id, or 0 where the entry is no resource; recycle frees
        // the TypedArray once the ids are copied.
        final TypedArray imageArray = res.obtainTypedArray(R.array.lesson_images);
        this.images = new int[imageArray.length()];
        for (int i = 0; i < this.images.length; i++)
            this.images[i] = imageArray.getResourceId(i, 0);
        imageArray.recycle();

        final String[] titles = res.getStringArray(R.array.level_titles);
        final int[] hints2 = res.getIntArray(R.array.level_hints_package2);
        final int[] hints3 = res.getIntArray(R.array.level_hints_package3);
        // Each level takes its hint counts for package types 2 and 3 from the same index, so both
        // hint arrays need at least as many entries as there are titles.
        for (int i = 0; i < titles.length; i++)
        {
            final SparseIntArray hints = new SparseIntArray(2);
            hints.put(2, hints2[i]);
            hints.put(3, hints3[i]);
            this.levels.add(new LevelInfo(titles[i], hints));
        }

        this.cardGame = new CardGame(this);
        this.choiceGame = new ChoiceGame(this);
        // Without saved state, page and level stay 0.
        if (savedState != null)
        {
            this.page = savedState.getInt("page");
            this.level = savedState.getInt("level");
        }
    }

    final void attach(ViewPager pager, FragmentManager fragmentManager)
    {
        this.pager = pager;
        pager.setAdapter(new PageAdapter(fragmentManager));
        // The jump to the restored page happens before this object listens, so it does not run
        // onPageSelected here.
        pager.setCurrentItem(this.page, false);
        pager.addOnPageChangeListener(this);
        pager.setPageTransformer(false, this);
    }

    final void save(Bundle state)
    {
        state.putInt("page", this.page);
        state.putInt("level", this.level);
    }

    final Game getGame(int page)
    {
        // The promo page also gets a game by its parity.
        return page % 2 == 0 ? this.cardGame : this.choiceGame;
    }

    public final boolean isLastLevel()
    {
        return this.level == this.levels.size() - 1;
    }

    public final void nextLevel()
    {
        this.level++;
    }

    final void showPage(int page)
    {
        this.pager.setCurrentItem(page);
    }

    @Override
    public final void onPageSelected(int position)
    {
        // The old page is read before page is overwritten; reset stops it advancing, and onVisible
        // lets the new one advance.
        final Fragment left = this.pages.get(this.page);
        this.page = position;
        if (left instanceof GameFragment)
            ((GameFragment<?>) left).reset();
        final Fragment shown = this.pages.get(position);
        if (shown instanceof GameFragment)
            ((GameFragment<?>) shown).onVisible();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public final void transformPage(View view, float position)
    {
        // Only views tagged with an Integer position are offset.
        if (!(view.getTag() instanceof Integer))
            return;
        final Fragment fragment = this.pages.get((Integer) view.getTag());
        if (fragment instanceof GameFragment)
            ((GameFragment<?>) fragment).onOffset(view, position);
    }

    private final class PageAdapter extends FragmentPagerAdapter
    {
        PageAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public final int getCount()
        {
            return words.length + 1;
        }

        @Override
        public final Fragment getItem(int position)
        {
            final Fragment fragment;
            // The promo test comes first, because words.length may be even or odd.
            if (position == words.length)
                fragment = new HintPromoFragment();
            else if (position % 2 == 0)
                fragment = new CardGridFragment();
            else
                fragment = new ChoiceFragment();

            final Bundle args = new Bundle();
            args.putInt("index", position);
            args.putString("mode", mode);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position)
        {
            // The FragmentManager may hand back a restored fragment without calling getItem;
            // recording it here keeps pages right after recreation.
            final Object fragment = super.instantiateItem(container, position);
            pages.put(position, (Fragment) fragment);
            return fragment;
        }
    }
}
