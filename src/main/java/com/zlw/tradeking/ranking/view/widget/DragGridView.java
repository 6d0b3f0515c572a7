/*
 * Lets the user reorder grid items by long-pressing one and dragging it. On each press,
 * dispatchTouchEvent records where the finger sits inside the item, takes a snapshot of the item
 * and schedules longPressRunnable. If the finger stays on the item until that runs, the item is
 * hidden and its snapshot floats in a separate window added through WindowManager. While that
 * image exists, onTouchEvent moves it with the finger, has the TagSortable adapter swap the item
 * under the finger, animates the shifted cells and lets scrollRunnable scroll near the top and
 * bottom edges. Lifting the finger removes the image and ends the drag.
 */
package com.zlw.tradeking.ranking.view.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.LinkedList;
import java.util.List;

public class DragGridView extends GridView {
	/**
	 * DragGridView的item长按响应的时间， 默认是500毫秒，也可以自行设置
	 * 
	 */
	private long dragResponseMs = 500;
	/**
	 * DragGridView是否可以拖动，默认不可以
	 */
	private boolean dragEnabled = false;
	/**
	 * 正在拖动的item的position
	 */
	int dragPosition;
	/**
	 * The item pressed last. Only a press on a valid position other than 0 replaces it, and later
	 * MOVE events test the finger against its bounds.
	 */
	private View downView = null;
	private int downX;
	private int downY;
	private int moveX;
	private int moveY;
	/**
	 * 我们拖动的item对应的Bitmap
	 */
	private Bitmap dragBitmap;
	/**
	 * Cleared while a swap animation plays, so no new swap starts until the shifted cells have
	 * settled.
	 */
	boolean canSwap = true;

	/**
	 * offsetX/offsetY hold the finger's spot inside the pressed item, and rawOffsetX/rawOffsetY
	 * hold the gap between screen and grid coordinates at the press. The image is placed with
	 * both, so that spot stays under the finger.
	 */
	private int offsetY;
	private int offsetX;
	private int rawOffsetY;
	private int rawOffsetX;
	private int statusBarHeight;

	private WindowManager windowManager;
	/**
	 * item镜像的布局参数
	 */
	private WindowManager.LayoutParams dragParams;

	private int horizontalSpacing;
	/**
	 * Column count the swap animation uses to find row ends; -1 means onMeasure still has to
	 * derive it.
	 */
	int numColumns;
	private boolean numColumnsSet;
	private int columnWidth;

	/**
	 * Set on each press to one fifth and four fifths of the grid height. A finger above the first
	 * or below the second makes scrollRunnable scroll.
	 */
	private int upScrollBound;
	private int downScrollBound;

	private Handler handler = new Handler();

	private Vibrator vibrator;

	/**
	 * 拖动的时候显示的item镜像
	 */
	private ImageView dragImage;

	private TagSortable adapter;

	/**
	 * Move Y values larger than this are reduced by it before the image is placed and before hit
	 * testing.
	 */
	private int topHeight;

	public void setDrag(boolean dragEnabled) {
		this.dragEnabled = dragEnabled;
	}

	public void setTopHeight(int topHeight) {
		this.topHeight = topHeight;
	}

	public DragGridView(Context context) {
		this(context, null);
	}

	public DragGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Needs an Activity context, because getStatusBarHeight casts the context to Activity to read
	 * the window's visible frame.
	 */
	public DragGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		vibrator = (Vibrator) context
				.getSystemService(Service.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context
				.getSystemService(Service.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);

		// If the superclass constructor calls the overridden setNumColumns, the values it stores
		// survive, because numColumnsSet and numColumns have no initializers. Otherwise -1 leaves
		// the count to onMeasure.
		if (!numColumnsSet) {
			numColumns = -1;
		}
	}

	/**
	 * The adapter must implement TagSortable. Any other adapter, including null, throws after
	 * super.setAdapter has already installed it.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter instanceof TagSortable) {
			this.adapter = (TagSortable) adapter;
		} else {
			throw new IllegalStateException("the adapter must be implements DragGridAdapter");
		}
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		numColumnsSet = true;
		this.numColumns = numColumns;
	}

	@Override
	public void setColumnWidth(int columnWidth) {
		super.setColumnWidth(columnWidth);
		this.columnWidth = columnWidth;
	}

	@Override
	public void setHorizontalSpacing(int horizontalSpacing) {
		super.setHorizontalSpacing(horizontalSpacing);
		this.horizontalSpacing = horizontalSpacing;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The count is derived only once, because after the first pass numColumns is no longer -1,
		// so later width changes do not recompute it. Without a column width it assumes 2.
		if (numColumns == -1) {
			if (columnWidth > 0) {
				int widthSize = MeasureSpec.getSize(widthMeasureSpec);
				numColumns = Math.max(widthSize - getPaddingLeft()
						- getPaddingRight(), 0);
				int n = numColumns / columnWidth;
				if (n > 0) {
					// Shrinks n until n columns plus n-1 gaps fit. Example: width 1080,
					// columnWidth 350 and spacing 30 give n = 3, but 1050 + 60 = 1110 is too wide,
					// so n becomes 2 (730 fits).
					while (n != 1
							&& (n * columnWidth + (n - 1) * horizontalSpacing > numColumns)) {
						n--;
					}
					numColumns = n;
				} else {
					numColumns = 1;
				}
			} else {
				numColumns = 2;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setDragResponseMS(long dragResponseMs) {
		this.dragResponseMs = dragResponseMs;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Acts only once the long press has shown the image, and then consumes every event, so the
		// grid neither scrolls nor clicks by itself during a drag.
		if (dragEnabled && dragImage != null) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_MOVE: {
					moveX = (int) ev.getX();
					moveY = (int) ev.getY();
					if (moveY > topHeight) {
						moveY -= topHeight;
					}
					// 拖动item
					onDragItem(moveX, moveY);

					// 交换item,并且按需滚动
					onSwapItem(moveX, moveY);

					break;
				}
				case MotionEvent.ACTION_UP: {
					// Shows the hidden item at its current slot, reports -1 as the drag position,
					// removes the image and clears dragEnabled, so each drag needs a fresh long
					// press.
					View view = getChildAt(dragPosition - getFirstVisiblePosition());
					if (view != null) {
						view.setVisibility(View.VISIBLE);
					}

					adapter.setDragPosition(-1);
					if (dragImage != null) {
						windowManager.removeView(dragImage);
						dragImage = null;
					}

					dragEnabled = false;
					break;
				}
				default:
					break;
			}

			return true;
		}

		return super.onTouchEvent(ev);
	}

	private void onDragItem(int moveX, int moveY) {
		// Subtracts the in-item offset, adds the grid-to-screen gap and then subtracts
		// statusBarHeight, so the finger keeps its spot inside the image.
		dragParams.x = moveX - offsetX + rawOffsetX;
		dragParams.y = moveY - offsetY + rawOffsetY - statusBarHeight;
		windowManager.updateViewLayout(dragImage, dragParams);
	}

	private void onSwapItem(int moveX, int moveY) {
		// 得到当前移动到的position
		int tempPosition = pointToPosition(moveX, moveY);

		// 假如和按下去的position不同就交换
		if (tempPosition != dragPosition && tempPosition != AdapterView.INVALID_POSITION && canSwap) {

			// A swap needs a valid cell other than the current drag position and no running
			// animation. The adapter reorders its data and marks the new cell as the dragged one.
			adapter.swapItems(dragPosition, tempPosition);

			adapter.setDragPosition(tempPosition);

			final ViewTreeObserver observer = getViewTreeObserver();
			// The listener runs once the adapter change is laid out but before drawing, so the
			// cells already sit in their new slots when the start offsets are applied. It removes
			// itself, so it fires for this swap only.
			observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				public boolean onPreDraw() {
					observer.removeOnPreDrawListener(this);

					int i = dragPosition;
					int j = tempPosition;
					boolean forward = j > i;

					List<Animator> animatorList = new LinkedList<Animator>();
					if (forward) {
						// Forward: each cell between the two positions slides in from the next
						// slot, one width to the right or, at a row end, from the start of the
						// next row. Example with 3 columns, moving 1 to 4: cells 1 and 3 start one
						// width right, and cell 2 starts two widths left and one height down.
						for (int position = i; position < j; position++) {
							View view = getChildAt(position - getFirstVisiblePosition());
							if ((position + 1) % numColumns == 0) {
								animatorList.add(createTranslateAnimator(view,
										-view.getWidth() * (numColumns - 1), view.getHeight()));
							} else {
								animatorList.add(createTranslateAnimator(view, view
										.getWidth(), 0));
							}
						}
					} else {
						// Backward: each cell slides in from the previous slot, one width to the
						// left or, in the first column, from the end of the previous row,
						// (numColumns - 1) widths right and one height up.
						for (int position = i; position > j; position--) {
							View view = getChildAt(position - getFirstVisiblePosition());
							if ((position + numColumns) % numColumns == 0) {
								animatorList.add(createTranslateAnimator(view,
										view.getWidth() * (numColumns - 1), -view.getHeight()));
							} else {
								animatorList.add(createTranslateAnimator(view, -view
										.getWidth(), 0));
							}
						}
					}

					AnimatorSet animatorSet = new AnimatorSet();
					animatorSet.playTogether(animatorList);
					animatorSet.setDuration(300);
					animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
					// canSwap stays false for the 300 ms the set runs.
					animatorSet.addListener(new AnimatorListenerAdapter() {

						@Override
						public void onAnimationStart(Animator animation) {
							canSwap = false;
						}

						@Override
						public void onAnimationEnd(Animator animation) {
							canSwap = true;
						}
					});
					// dragPosition is updated only inside this listener, so until the next frame
					// onSwapItem still compares against the old position.
					animatorSet.start();

					// 更新我们拖动item的position
					dragPosition = tempPosition;

					return true;
				}
			});
		}
		// Removing first keeps at most one copy queued, however many move events arrive.
		handler.removeCallbacks(scrollRunnable);
		handler.post(scrollRunnable);
	}

	// 处理拖动的时候GridView的滚动的Runnable
	private Runnable scrollRunnable = new Runnable() {

		public void run() {
			if (getFirstVisiblePosition() == 0 || getLastVisiblePosition() == getCount() - 1) {
				handler.removeCallbacks(scrollRunnable);
			}
			int scrollX = 0;
			// scrollX is the vertical distance passed to smoothScrollBy. Example: a height of 1000
			// gives bounds 200 and 800, so a finger at y 850 scrolls 20 px every 25 ms until it
			// returns to the middle band, where the repeat stops.
			if (moveY > downScrollBound) {
				scrollX = 20;
				handler.postDelayed(scrollRunnable, 25);
			} else if (moveY < upScrollBound) {
				scrollX = -20;
				handler.postDelayed(scrollRunnable, 25);
			} else {
				scrollX = 0;
				handler.removeCallbacks(scrollRunnable);
			}

			smoothScrollBy(scrollX, 10);

		}
	};

	// 处理长按事件的Runnable
	private Runnable longPressRunnable = new Runnable() {

		public void run() {
			// Runs dragResponseMs after a press unless a move off the item or a lift cancels it.
			// Setting dragEnabled and creating dragImage together switch onTouchEvent into drag
			// handling.
			dragEnabled = true;
			// 震动一下提示用户
			vibrator.vibrate(50);

			// 根据我们按下的点显示item镜像
			downView.setVisibility(View.INVISIBLE);
			dragParams = new WindowManager.LayoutParams();
			dragParams.format = PixelFormat.TRANSLUCENT;
			dragParams.gravity = Gravity.TOP | Gravity.LEFT;;
			dragParams.x = downX - offsetX + rawOffsetX;
			dragParams.y = downY - offsetY + rawOffsetY - statusBarHeight;
			dragParams.alpha = 0.55f;
			dragParams.width = LayoutParams.WRAP_CONTENT;
			dragParams.height = LayoutParams.WRAP_CONTENT;
			// Not focusable and not touchable, so touches go past the image to the grid and keep
			// driving the drag.
			dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

			dragImage = new ImageView(getContext());
			dragImage.setImageBitmap(dragBitmap);
			windowManager.addView(dragImage, dragParams);

		}
	};

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				downX = (int) ev.getX();
				downY = (int) ev.getY();
				dragPosition = pointToPosition(downX, downY);
				// 第一个item不允许拖动
				if (dragPosition == 0) {
					return super.dispatchTouchEvent(ev);
				}
				if (dragPosition == AdapterView.INVALID_POSITION) 
				{
					  
				       return super.dispatchTouchEvent(ev); }
				// Armed for every press on a draggable item. The offsets and the snapshot below
				// are captured now, so the runnable can show the image at once.
				handler.postDelayed(longPressRunnable, dragResponseMs);
				downView = getChildAt(dragPosition - getFirstVisiblePosition());
				 
				// Example: a press at (250, 400) on an item whose top-left is (200, 300) gives
				// offsetX 50 and offsetY 100.
				offsetY = downY - downView.getTop();
				offsetX = downX - downView.getLeft();
				
				rawOffsetY = (int) (ev.getRawY() - downY);
				rawOffsetX = (int) (ev.getRawX() - downX);
				
				upScrollBound = getHeight() / 5;
				downScrollBound = getHeight() * 4 / 5;
				
				// The snapshot is taken at press time, so the floating image shows the item as it
				// looked when pressed.
				downView.setDrawingCacheEnabled(true);
				dragBitmap = Bitmap.createBitmap(downView.getDrawingCache());
				downView.destroyDrawingCache();
				 break;
			}
			case MotionEvent.ACTION_MOVE: {
				int x = (int) ev.getX();
				int y = (int) ev.getY();

				// Leaving the pressed item's bounds before the long press fires cancels it, so
				// starting a drag needs the finger to stay on the item.
				boolean isTouchInItem = false;
				if (downView != null) {
					int left = downView.getLeft();
					int top = downView.getTop();
					if (x >= left && x <= left + downView.getWidth() && y >= top
							&& y <= top + downView.getHeight()) {
						isTouchInItem = true;
					}
				}
				if (!isTouchInItem) {
					handler.removeCallbacks(longPressRunnable);
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				// A lift cancels both a pending long press and any queued scrolling.
				handler.removeCallbacks(longPressRunnable);
				handler.removeCallbacks(scrollRunnable);
				break;
			}
			default:
				break;
		}

		// Every event, including ones handled above, is still passed to GridView's own dispatch.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Starts the target at offset (x, y) from its laid-out slot and animates both translations
	 * back to 0, so the target appears to slide in from that offset.
	 */
	static AnimatorSet createTranslateAnimator(View target, float x,
			float y) {
		ObjectAnimator translationX = ObjectAnimator.ofFloat(target, "translationX", x, 0);
		ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "translationY", y, 0);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(translationX, translationY);
		return animatorSet;
	}

	/**
	 * Takes the top of the window's visible frame. If that is 0, it reads the platform
	 * status_bar_height dimension by reflection, and any failure there is printed and leaves 0.
	 */
	private static int getStatusBarHeight(Context context) {
		Rect rect = new Rect();
		((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		int statusBarHeight = rect.top;
		Class<?> c = null;
		Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0;
        if(statusBarHeight == 0){		        
	        try {
	            c = Class.forName("com.android.internal.R$dimen");
	            obj = c.newInstance();
	            field = c.getField("status_bar_height");
	            x = Integer.parseInt(field.get(obj).toString());
	            statusBarHeight = context.getResources().getDimensionPixelSize(x);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }

        }
        return statusBarHeight;
	}
}
