/*
 * Builds a promo page that shows how many hints the user misses by not buying packages 2 and 3,
 * and a timer amount, with a button that opens the store. It also forwards taps on two hotspots
 * and a hint button to the game. createView reads the game through the weak gameRef and the
 * purchase status from AppContext. It tags each clickable view with a number so one listener can
 * tell them apart. The listener holds the fragment weakly, and onDestroyView clears that
 * reference.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.funeasylearn.base.StoreActivity;

import java.lang.ref.WeakReference;

public final class HintPromoFragment extends BaseFragment
{
    private PromoClickListener clickListener;
    private TextView timerText, hintCountText;
    private Button storeButton;
    private ImageView icon;
    private CardView cardView;
    private View leftButton, rightButton;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        final View layout = inflater.inflate(R.layout.fragment_promo, container, false);
        // A new listener is made each time the view is built; onDestroyView clears and drops the
        // old one.
        clickListener = new PromoClickListener(this);

        cardView = layout.findViewById(R.id.cardView);

        icon = layout.findViewById(R.id.icon);

        this.timerText = layout.findViewById(R.id.indicatorBottom);
        this.hintCountText = layout.findViewById(R.id.indicatorTop);
        this.storeButton = layout.findViewById(R.id.storeButton);
        // Tag 4 routes clicks on this button to the store case in PromoClickListener.
        storeButton.setTag(Integer.valueOf(4));
        storeButton.setOnClickListener(clickListener);

        // LevelInfo to get the correct level title
        final LevelInfo levelInfo;
        // gameRef is weak, so there is no level info once the game is gone, and the hint count
        // stays hidden.
        if (this.gameRef.get() != null)
            levelInfo = this.gameRef.get().getLevelInfo();
        else
            levelInfo = null;

        // Check which package types are not purchased
        final PurchaseStatus ps = AppContext.getInstance().purchases.getStatus();
        // True when the package with that number is not purchased.
        final boolean noVA = !ps.isPurchased(2),
                noQA = !ps.isPurchased(3);

        // Indicator counter for how many hints the user is missing
        // out on by not buying a full package
        if (this.gameRef.get() != null && levelInfo != null)
        {
            // Adds the game's hint count for each unpurchased package. For example, 5 for package
            // 2 and 7 for package 3 gives 12; a total of 0 hides the text.
            int hintsMissed = 0;
            if (noVA)
                hintsMissed += this.gameRef.get().getHintCount(2);
            if (noQA)
                hintsMissed += this.gameRef.get().getHintCount(3);

            if (hintsMissed > 0)
            {
                // Formats with the device locale, filling in the missed count and the level title.
                hintCountText.setText(String.format(DeviceUtils.getLocale(), getString(R.string.hints_missed),
                        hintsMissed, levelInfo.title));
                hintCountText.setVisibility(View.VISIBLE);
            } else
                hintCountText.setVisibility(View.INVISIBLE);
        } else
            hintCountText.setVisibility(View.INVISIBLE);

        // Timer indicator for the packages that are not purchased
        if (!noVA && !noQA)
            timerText.setVisibility(View.INVISIBLE);
        else
        {
            // Each unpurchased package adds its fixed amount: only package 3 missing gives 3000,
            // and both missing give 5000.
            int timerAmount = 0;
            if (noVA)
            {
                timerAmount += 2000;
            }
            if (noQA)
            {
                timerAmount += 3000;
            }
            // The sum is passed as a string, not a number, into the timer_amount format.
            timerText.setText(String.format(DeviceUtils.getLocale(), getString(R.string.timer_amount), Integer.toString(timerAmount)));

        }

        // Hotspots and hint button
        this.leftButton = layout.findViewById(R.id.hotspot_left);
        // Tags 0, 1 and 2 select the left hotspot, right hotspot and hint cases in
        // PromoClickListener.
        leftButton.setTag(Integer.valueOf(0));
        leftButton.setOnClickListener(clickListener);
        this.rightButton = layout.findViewById(R.id.hotspot_right);
        rightButton.setTag(Integer.valueOf(1));
        rightButton.setOnClickListener(clickListener);
        // Both hotspots also get the touchListener field this class inherits, alongside the click
        // listener.
        leftButton.setOnTouchListener(touchListener);
        rightButton.setOnTouchListener(touchListener);
        View hintButton = layout.findViewById(R.id.btn_hint);
        hintButton.setTag(Integer.valueOf(2));
        hintButton.setOnClickListener(clickListener);

        // The hint button is only shown on tablets
        if (!DeviceUtils.isTablet(this.getActivity()))
            hintButton.setVisibility(View.GONE);

        return layout;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();

        // Clearing the weak reference makes later clicks on the old views return at once.
        if (clickListener != null)
        {
            clickListener.fragmentRef.clear();
            clickListener = null;
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // Drops the view references once the fragment is destroyed.
        this.icon = null;
        this.timerText = null;
        this.hintCountText = null;
        this.storeButton = null;
        this.leftButton = this.rightButton = null;
    }

    final static class PromoClickListener implements View.OnClickListener
    {
        final WeakReference<HintPromoFragment> fragmentRef;

        public PromoClickListener(HintPromoFragment fragment)
        {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onClick(View view)
        {
            if (fragmentRef.get() == null)
                return;
            final HintPromoFragment hpf = fragmentRef.get();
            // gameRef is weak. Once the game is gone, the hotspots and the hint button do nothing.
            final Game game = hpf.gameRef.get();

            // Every view using this listener must carry an Integer tag, because it is unboxed to
            // int for the switch.
            switch((int) view.getTag())
            {
                // left hotspot
                case 0:
                    if (game != null)
                        game.onLeftClick(hpf.controller);
                    break;
                // right hotspot
                case 1:
                    if (game != null)
                        game.onRightClick(hpf.controller);
                    break;
                // hint button
                case 2:
                    if (game != null)
                        game.onHintClick();
                    break;
                // store button
                case 4: {
                    // Opens StoreActivity with the ad source and a flag to start the store flow,
                    // and waits for a result under request code 15. Unlike the other cases, this
                    // one does not need the game.
                    Intent intent = new Intent(hpf.getActivity(), StoreActivity.class);
                    intent.putExtra("pSource", AdSource.VOCAB_OUR_AD);
                    intent.putExtra("startIAB", true);
                    hpf.getActivity().startActivityForResult(intent, 15);
                    break;
                }
            }
        }
    }
}
