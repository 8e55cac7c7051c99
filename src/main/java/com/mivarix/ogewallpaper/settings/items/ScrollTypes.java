/*
 * Single-choice setting for how the eye scrolls: not at all, on offset changes, or on touch. The
 * first apply builds both scrollers from the stored lengths; later applies unregister those same
 * instances first, then only the chosen one is registered and the eye is recentred.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.context.AOnOffsetChangedBehaviour;
import com.mivarix.oge.context.AOnTouchBehaviour;
import com.mivarix.oge.context.eyescrolling.EyePositionScroller;
import com.mivarix.oge.context.onoffsetchangedbehaviours.MoveEyeHorizontal;
import com.mivarix.oge.context.ontouchbehaviours.EyeScroller;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("ScrollTypes")
public class ScrollTypes extends OptionsListItem{
	
	public static final String KEY_NONE = "none";
	public static final String KEY_OFFSET = "offset";
	public static final String KEY_TOUCH = "touch";

	@XStreamAsAttribute
	private String scrollLength = "100mm";//length of full scroll
	
	@XStreamAsAttribute
	private float lengthXL;
	@XStreamAsAttribute
	private float lengthYL;

	@XStreamAsAttribute
	private float lengthXP;
	@XStreamAsAttribute
	private float lengthYP;

	/**
	 * Kept across applies so the exact instances added can later be removed.
	 */
	private AOnTouchBehaviour touchScroller;
	private AOnOffsetChangedBehaviour offsetScroller;
	
	public ScrollTypes() {
		super();
		setType(EListType.SINGLE);
	}

	public void apply(OGEContext context) {
		if (touchScroller == null){
			touchScroller = new EyeScroller(
					new EyePositionScroller(lengthXP, lengthYP, 
							lengthXL, lengthYL)
					);
			((EyeScroller)touchScroller).setSensitivityByFullSize(
					context.getSizeConverter().toPX(scrollLength));
			offsetScroller = new MoveEyeHorizontal(lengthXP, lengthXL);
		}
		else {
			context.getOnTouchBehaviours().remove(touchScroller);
			context.getOnOffsetChangedBehaviours().remove(offsetScroller);
		}
			
		// The list is single-choice, so only the first key is read; none or an unknown key adds no
		// behaviour.
		String key = getSelectedKeys().get(0);
		
		if (key.equals(KEY_OFFSET))
			context.getOnOffsetChangedBehaviours().add(offsetScroller);
		else if (key.equals(KEY_TOUCH))
			context.getOnTouchBehaviours().add(touchScroller);

		context.getEye().center();
	}
	
	
	
}
