/*
 * A two-page pager screen: page 0 lists free upgrade routes and page 1 lists paid tiers with a buy
 * button. The static pageFreeGetShow decides which tab is active. Swiping, or tapping either tab
 * label, writes the flag and calls updateView, which moves the pager to the matching page and
 * recolours both tabs. On the paid page, hundredYearSeleted and the user type together decide
 * which payment activity the buy button opens.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.PayHelper;
import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.activity.pay.Pay18up18Activity;
import com.belvoria.rwenrdpcore.activity.pay.Pay18up98Activity;
import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityChoosebuyBinding;
import com.belvoria.rwenrdpcore.databinding.PageFreeupBinding;
import com.belvoria.rwenrdpcore.databinding.PagePayupBinding;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

public class ChooseBuyActivity extends BaseBindngActivity<ActivityChoosebuyBinding> {
	/**
	 * Static, so the choice persists across instances; with the default false, the updateView call
	 * in onCreate opens the paid page.
	 */
	public static boolean pageFreeGetShow = false;//true显示免费升级，false显示付费升级
	/**
	 * true means the left option; this starts true to match ibLeft, which is marked selected when
	 * the paid page is built.
	 */
	private boolean hundredYearSeleted = true;
	
	@Override
	public int layoutID() {
		return R.layout.activity_choosebuy;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setTransparentForImageView(this, binding.titleBar);
		binding.titleBar.setTitle("人文远程桌面专业版");
		
		// The adapter builds both pages through initPage, so the page listeners capture this
		// activity.
		binding.viewPager.setAdapter(new ChooseBuyAdapter());
		
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}
			
			@Override
			public void onPageSelected(int i) {
				// Position 0 is the free page, so any other position selects the paid tab.
				pageFreeGetShow = i == 0;
				updateView();
			}
			
			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
		
		binding.labelFreeup.setOnClickListener(v -> {
			pageFreeGetShow = true;
			updateView();
		});
		
		binding.labelPayup.setOnClickListener(v -> {
			pageFreeGetShow = false;
			updateView();
		});

		updateView();
	}
	
	/**
	 * Inflates the page, adds it to container and returns the same root; isViewFromObject depends
	 * on that identity.
	 */
	private View initPage(ViewGroup container, int position) {
		if (position == 0) {
			PageFreeupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.page_freeup, container, false);
			
			binding.goRelationHuawei.setOnClickListener(v -> GoUtils.toRelationHuawei(this));
			
			binding.howRelationHuawei.setOnClickListener(v -> GoUtils.toHowRelationHuawei(this));
			binding.goRenwen.setOnClickListener(v -> GoUtils.toRwenIndex(this));
			
			binding.howBuyRenwen.setOnClickListener(v -> GoUtils.toHowBuyRwenProduct(this));
			
			binding.goFreeup.setOnClickListener(v -> GoUtils.toFreeUp(this));
			container.addView(binding.getRoot());
			return binding.getRoot();
		} else {
			PagePayupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.page_payup, container, false);
			
			binding.ibLeft.setSelected(true);
			binding.llBtnLeft.setOnClickListener(v -> {
				hundredYearSeleted = true;
				binding.ibLeft.setSelected(true);
				binding.ibRight.setSelected(false);
			});
			
			binding.llBtnRight.setOnClickListener(v -> {
				hundredYearSeleted = false;
				binding.ibLeft.setSelected(false);
				binding.ibRight.setSelected(true);
			});

			// Type-1 users see a renewal at the year price on the right and the year-to-lifetime
			// upgrade price on the left; all other users see yearly on the right and lifetime on
			// the left.
			if (DeviceUtils.getUserType(this) == 1) {
				binding.nameRight.setText("专业版续费");
				binding.priceRight.setText(PayHelper.INSTANCE.getYearPrice());
				binding.priceLeft.setText(PayHelper.INSTANCE.getYearUpLifeTimePrice());
			} else {
				binding.nameRight.setText("年度专业版");
				binding.priceRight.setText(PayHelper.INSTANCE.getYearPrice());
				binding.priceLeft.setText(PayHelper.INSTANCE.getLifetimePrice());
			}
			// User type is checked again at click time. Type 1 opens Pay18up98Activity for the
			// left option or Pay18up18Activity for the right; other users go to PayActivity.go,
			// where true means the lifetime tier.
			binding.buyGet.setOnClickListener(v -> {
				if (DeviceUtils.getUserType(this) == 1) {
					if (hundredYearSeleted) {
						startActivity(new Intent(this, Pay18up98Activity.class));
					} else {
						startActivity(new Intent(this, Pay18up18Activity.class));
					}
				} else
					PayActivity.go(this, hundredYearSeleted);
			});
			
			binding.tvAlreadyBuy.setOnClickListener(v -> AlreadyBuyActivity.go(this));
			container.addView(binding.getRoot());
			return binding.getRoot();
		}
	}
	
	
	private void updateView() {
		
		if (pageFreeGetShow) {
			// setCurrentItem fires onPageSelected, which sets the same flag and calls updateView
			// again; this guard makes the second call skip the move, so the loop stops.
			if (binding.viewPager.getCurrentItem() != 0) {
				binding.viewPager.setCurrentItem(0);
			}
			// The selected tab hides its background label and shows the other tab's; its icon
			// turns blue and its title takes the primary colour, while the other tab goes white.
			binding.labelBkFreeup.setVisibility(View.INVISIBLE);
			binding.labelBkPayup.setVisibility(View.VISIBLE);
			
			binding.icFreeup.setImageResource(R.drawable.ic_choose_freeup_icn_blue);
			binding.titleFreeup.setTextColor(getResources().getColor(R.color.primary));
			
			binding.icPayup.setImageResource(R.drawable.ic_choose_payup_icn_white);
			binding.titlePayup.setTextColor(getResources().getColor(R.color.white));
		} else {
			if (binding.viewPager.getCurrentItem() != 1) {
				binding.viewPager.setCurrentItem(1);
			}
			binding.labelBkFreeup.setVisibility(View.VISIBLE);
			binding.labelBkPayup.setVisibility(View.INVISIBLE);
			
			binding.icFreeup.setImageResource(R.drawable.ic_choose_freeup_icn_white);
			binding.titleFreeup.setTextColor(getResources().getColor(R.color.white));
			
			binding.icPayup.setImageResource(R.drawable.ic_choose_payup_icn_blue);
			binding.titlePayup.setTextColor(getResources().getColor(R.color.primary));
		}
		
	}
	
	
	/**
	 * Always two pages. destroyItem casts each page to LinearLayout, so the roots of both page
	 * layouts must be LinearLayouts.
	 */
	class ChooseBuyAdapter extends PagerAdapter {
		
		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			return initPage(container, position);
		}
		
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView((LinearLayout) object);
		}
		
		@Override
		public int getCount() {
			return 2;
		}
		
		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}
	}
}
