/*
 * Keeps values for WidgetRenderer.renderItem across a suspension; its o method re-enters
 * renderItem with this object as the last argument.
 */
package app.sync2;

import android.content.Context;

/*
 * Coroutine continuation state for WidgetRenderer.renderItem().
 */
public final class RenderContinuation extends na.c_2 {
	public Object result;
	public int label;

	public boolean flag;
	public String key;
	public float scale;
	public int width;
	public int offset;
	public int height;

	public int x;
	public Context context;
	public final WidgetRenderer owner;

	public RenderContinuation(WidgetRenderer renderer, na.c_2 ctx) {
		super(ctx);
		this.owner = renderer;
	}

	@Override
	public final Object o(Object obj) {
		this.result = obj;
		// Sets the sign bit of label and keeps its lower bits.
		this.label |= Integer.MIN_VALUE;
		return this.owner.renderItem(null, null, 0, 0, 0.0f, null,
				false, this);
	}
}
