/*
 * Builds, on each call, a new tree of maps and lists that describes components for two platforms,
 * and returns it through the IJsonMapCreator interface. createMap keeps a java.util.Stack of the
 * containers it is still filling: the root map, then the list being filled, then the current item
 * map, then at most one nested component map. Each block pushes a new container, links it into the
 * container beneath it through peek, fills it and pops it. Pushes and pops must therefore stay
 * paired in exactly this order, or a cast meets a container of the wrong type. The result is a
 * root LinkedHashMap holding a "native" list followed by a "local-h5" list, and no state survives
 * from one call to the next.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Has no fields, so every instance behaves the same and separate calls to createMap share nothing.
 * All the work happens on local variables inside that one method.
 */
public class G_app_announce implements IJsonMapCreator {

	/**
	 * Does no setup. createMap depends on nothing the constructor could prepare, so a new instance
	 * is ready to use at once.
	 */
	public G_app_announce() {
		// Boolean.FALSE auto-unboxes to false, so this branch never runs and constructing the
		// object prints nothing. The statement inside is reached only if the condition were true.
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	/**
	 * Returns a freshly built root map on each call, and nothing is cached, so callers may change
	 * it without affecting later calls. Stack depth during the build: the root alone is depth 1,
	 * the open list makes 2, an item map 3 and its component map 4. Every item returns to depth 2,
	 * and the method ends at depth 1 before it reads the root back with peek. A ClassCastException
	 * in this method means a push or a pop has lost its partner.
	 */
	@Override
	public Map<String, Object> createMap() {
		// The stack holds the chain of containers being filled; the root map stays at the bottom.
		Stack<Object> elements = new Stack<Object>();
		// Capacity 2 matches the two keys the root ever receives, native and local-h5. It is only
		// an initial sizing hint: a LinkedHashMap still grows if more keys are added. It iterates
		// in insertion order, so native comes before local-h5.
		Map<String, Object> entry = new LinkedHashMap<String, Object>(2);
		// This must be the first push. Once both lists have been popped, the root is the only
		// object left, and the final peek depends on that.
		elements.push(entry);
		{
			// Reads the root from the top of the stack. It is the same object that entry already
			// holds, so the assignment changes nothing, but it keeps this block in the same
			// peek-then-fill shape as the others.
			entry = (Map<String, Object>)elements.peek();
			{
				// 127 is only the starting capacity of the native list's backing array. ArrayList
				// grows past it if more items are added, and any unused tail costs memory only.
				// The extra braces around single pushes are plain blocks with no condition; they
				// only limit the scope of locals such as c.
				elements.push(new ArrayList<Object>(127));
			}
			// The list is attached to the root while it is still empty. The map holds a reference
			// to this same list, so every item added later appears under native without a second
			// put.
			entry.put("native", elements.peek());
			{
				// Each item starts by peeking at the list. The raw ArrayList cast is unchecked and
				// succeeds only while the previous item's two pops have brought the list back to
				// the top. If one of those pops were missing, this cast would meet an item map and
				// throw ClassCastException.
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 3 mirrors the three keys this item will hold: component, android
					// and ios. Items that also get a type key are created with 4, and items with a
					// single platform key are created with 2.
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				// Adding the map before filling it works for the same reason as the put under
				// native: the list holds the map object itself, so later puts show through. List
				// order equals block order, so this first item lands at index 0.
				c.add(elements.peek());
			}
			{
				// entry now points at the item map just pushed, not at the root. The stack is at
				// depth 3: root, list, item.
				entry = (Map<String, Object>)elements.peek();
				{
					// The component map holds only namespace and name, hence capacity 2. Pushing
					// it brings the stack to depth 4.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				// Because component is put first, it is the first key of this item in iteration
				// order, ahead of the platform keys. Every native item follows the same order.
				entry.put("component", elements.peek());
				{
					// entry is switched to the component map so that the namespace and name puts
					// go into it and not into the item map.
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "backpack");
					// Popping the component map lets the next peek return the item map. Without
					// this pop, android and ios would be written into the component map next to
					// namespace and name.
					elements.pop();
				}
				// This reassignment is needed: after the pop, entry still refers to the component
				// map. Skipping the peek would send the platform keys into the wrong map.
				entry = (Map<String, Object>)elements.peek();
				// The android value is a dotted class-name string. It is stored as text only;
				// nothing here loads the class or checks that it exists.
				entry.put("android", "com.nd.android.backpacksystem.activity.BackpackComponent");
				// The ios value is a bare identifier with no package part. Both platform values
				// are plain Strings in the same item map.
				entry.put("ios", "BackpackComponent");
				// Pops the item map and returns the stack to depth 2 with the native list on top,
				// which the next block's cast needs.
				elements.pop();
			}
			{
				// Second item, at index 1. Every item repeats the same push, link, fill and pop
				// sequence, so a new item must be added as a whole copied block that includes both
				// of its pops.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "qc-block-component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// An empty string is stored, so the android key is present with a zero-length
				// value. containsKey reports it as present, unlike items that leave the key out,
				// while a check for an empty value finds no class name.
				entry.put("android", "");
				entry.put("ios", "QCBlockComponent");
				elements.pop();
			}
			{
				// Third item, at index 2. It follows the same shape, but its platform keys differ
				// from the first two items.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.android.org.server.adapter");
					entry.put("name", "orgserveradapter");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.cq.commonres.UserAdapterComponent");
				// This item gets android and type but no ios key. That is still three keys, so
				// capacity 3 holds, and because type is put after the platform key, it iterates
				// last.
				entry.put("type", "library");
				elements.pop();
			}
			{
				// Index 3. The stack is back to root and list before this cast, because the
				// previous block ended with two pops after two pushes.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "lecture-management2");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "nd.sdp.elearning.lecture.LectureComponent");
				entry.put("ios", "LectureComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.pbl");
					entry.put("name", "pblrankinglist");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.ranking.RankingComponent");
				entry.put("ios", "PBL_RankingList");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component.elsearch");
					entry.put("name", "ele-search");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.ele.android.search.EleSearchComponent");
				entry.put("ios", "ElearningSearchComponent");
				elements.pop();
			}
			{
				// Index 6. The stack sequence here is identical to the first item; only the string
				// values differ.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "networkmonitorservercomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Another empty android value. The ios key follows, so the item still has three
				// keys, in the order component, android, ios.
				entry.put("android", "");
				entry.put("ios", "NetworkMonitorServiceComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "backpack-sdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.backpacksystem.sdk.BackpackSdkComponent");
				// Another item with type set to library and no ios key. The keys of an item vary,
				// so code reading these maps cannot assume that every item has the same keys.
				entry.put("type", "library");
				elements.pop();
			}
			{
				// Index 8. Its component map is a new object, separate from every other item's,
				// even where the namespace strings are equal.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.hy.android.video");
					entry.put("name", "video");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.video.player.VideoPlayerComponent");
				entry.put("ios", "ElearnVideoComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 2 because this item gets only component and ios. It is the first
					// item with no android key at all, which differs from the earlier items whose
					// android key is an empty string.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "neworganizationcomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Only ios is put. After the pop below, the item has two keys: component, then
				// ios.
				entry.put("ios", "OrgTreeForORGSDK");
				elements.pop();
			}
			{
				// Capacity returns to 3 for the usual three keys. The capacity argument in each
				// block is chosen per item and does not carry over from the block before.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component.cloudatlas");
					entry.put("name", "cloud-atlas-component-bussiness");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
				entry.put("ios", "CloudAltasComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-h5");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.elearning.h5container.H5ContainerComponent");
				entry.put("ios", "ELearningH5Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "im");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.module_im.appFactoryComponent.IMComponent");
				entry.put("ios", "IMSComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 4 for the four keys component, android, ios and type. With the
					// default load factor of 0.75, a requested capacity of 4 gives a resize
					// threshold of 3, so the fourth put makes the map resize once; the number is a
					// hint, not a limit.
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.sensitivewordfilter");
					entry.put("name", "sensitivewordfilter");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.censorsdk.CensorComponent");
				entry.put("ios", "SensitiveWordComponent");
				// type follows android and ios, so this item iterates as component, android, ios,
				// type. Every type value written in the native list is the same string, library.
				entry.put("type", "library");
				elements.pop();
			}
			{
				// Index 14. The preceding four-key item ended with the same two pops as a
				// three-key item; the number of keys never changes the stack work.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-fullscreen-video");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.efv.EFullscreenVideoComponent");
				entry.put("ios", "ElearningFullscreenVideoComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "im-orgtree-plugin");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.uc.OrgTreeComponent");
				entry.put("ios", "OrgTreeComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "nduccomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.uc.nduc.NdUcComponent");
				entry.put("ios", "NDUCCComponent");
				elements.pop();
			}
			{
				// Index 17. If this block were moved, only the item's index in the list would
				// change; the stack stays balanced because the block is self-contained.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "payment");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.ndpayment.NdPaymentComponent");
				entry.put("ios", "NDPaymentComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "socialshop");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.store.StoreComponent");
				entry.put("ios", "SocialShopComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Another item that gets only component and ios, so it is created with
					// capacity 2.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "iappay");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// The only platform key here is ios. Code that reads android gets null from get,
				// since the key was never put.
				entry.put("ios", "MUPApplePayKit");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "social-blacklist");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Empty android again, followed by a real ios value. An empty string is not the
				// same as a missing key, so this item still has three keys.
				entry.put("android", "");
				entry.put("ios", "SocialBlacklistSDK");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "wallet");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.star.wallet.base.WalletComponent");
				entry.put("ios", "WalletComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "reportsdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.scandiaca.maf.QcMafComponent");
				entry.put("ios", "QualityReportSDKComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-course");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.course.CourseComponent");
				entry.put("ios", "ElearnCourse2Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.oa");
					entry.put("name", "user_feedback");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.sdp.userfeedback.UserFeedbackComponent");
				entry.put("ios", "UserFeedbackComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "forum");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.forum.ForumComponent");
				entry.put("ios", "ForumComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearn-enroll");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.enroll.EnrollComponent");
				entry.put("ios", "ElearnEnroll2Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "videolive");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.live.SmartLiveComponent");
				entry.put("ios", "VideoLiveComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.hy");
					entry.put("name", "elearning");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.module.mutual.MutualComponent");
				entry.put("ios", "ELMUCComplexTab");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "mui-load");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("ios", "MUILoadView");
				// This library-typed item has ios and type but no android key, which is why it
				// fits a map created with capacity 3.
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-configs");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.configs.ConfigsComponent");
				entry.put("ios", "ElearningConfigManager");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "videolivepush");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.livepush.SmartLivePushComponent");
				entry.put("ios", "VideoLivePushComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "weibo");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.weibo.WeiboComponent");
				entry.put("ios", "MicroBlogComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component.im");
					entry.put("name", "ndpush");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.im.push.IMPushComponent");
				entry.put("ios", "XPushComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "local-data-management");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.download.DownloadComponent");
				entry.put("ios", "Elearning_ELDMComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 2 again: this item holds component plus ios only.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "applepay-component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("ios", "ApplePayComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component.im");
					entry.put("name", "im-coresdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.coresdk.component.IMCoreComponent");
				entry.put("ios", "IMSDKComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.elearning");
					entry.put("name", "exam-center");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
				entry.put("ios", "elearn_assessmentComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-exam-player");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.ele.android.exp.main.ExamPlayerComponent");
				entry.put("ios", "Elearning_EXPComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "signin");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.social3.clockin.ClockInComponent");
				entry.put("ios", "SignInComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "uc-avatar-edit");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.uc.avataredit.UcAvatarEditComponent");
				entry.put("ios", "MUIAvatarEditor");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Four keys will be put here: component, android, ios and type.
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ui-universal-popup");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.module_popup.CommonPopupComponent");
				entry.put("ios", "BirthdayWishesComponent");
				entry.put("type", "library");
				// If this pop were dropped, the next block would peek this item map instead of the
				// list, its ArrayList cast would throw, and createMap would return nothing.
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				// The nested component map could be filled before being linked, but linking it
				// first is what puts component ahead of the platform keys in this item's key
				// order.
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "collection");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.module_collections.CollectionsComponent");
				entry.put("ios", "CollectionComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "custom-form");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Putting android and ios above the component push would change only the key
				// order: component would then iterate after the platform keys.
				entry.put("android", "nd.sdp.elearning.autoform.TheComponent");
				entry.put("ios", "custom_form_iOS");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.smartcan.appfactory");
					entry.put("name", "main_component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.component.MainComponent");
				entry.put("ios", "APFMainComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "video-player-sdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.ele.android.exp.main.ExamPlayerComponent");
				entry.put("ios", "ELMediaSDKComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.pbl");
					entry.put("name", "startup-alert-component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.pbl.startup.base.StartupComponent");
				entry.put("ios", "StartupComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 4, for an item that will end with component, android, ios and type.
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "rnuiv");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.sdp.rnuivbase.RnUIVComponent");
				entry.put("ios", "rn_uiv_Component");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "imchatroom");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.appFactoryComponent.ICRComponent");
				entry.put("ios", "ICRComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "commentsocialcomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.commentui.CommentComponent");
				entry.put("ios", "SocialCommentComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-resources-activity");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.ele.study.plan.player.EleSppComponent");
				entry.put("ios", "ELEResourcesAcivityComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "messageadetectionplugin");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Zero-length android value. The key is kept so that the item still has both
				// platform keys.
				entry.put("android", "");
				entry.put("ios", "messageAnimationComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "cmtirt-sdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.cmtirt.CmtirtSdkComponent");
				// android and type without ios once more, for three keys in total.
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-share");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.share.ShareComponent");
				entry.put("ios", "elearn_interactComponment");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "mui-audio");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "");
				entry.put("ios", "MUIAudioView");
				// Four keys here: component, an empty android, ios and type. The empty android
				// still counts as a key, which is why this map was created with capacity 4.
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "userinfo-view-single-app");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
				entry.put("ios", "UserViewGroupComponent");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "netdisk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.sdp.netdisk.NetdiskComponent");
				entry.put("ios", "YunPanComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.pbl");
					entry.put("name", "vip-component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.pbl.vipcomponent.base.VipComponent");
				entry.put("ios", "vip_component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "h5-notice");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// The same namespace and name pair is written again as an item in the local-h5
				// list. The two lists hold separate map objects, so changing one leaves the other
				// as it is.
				entry.put("android", "com.nd.notice.NoticeH5Component");
				entry.put("ios", "NoticeH5Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp");
					entry.put("name", "common_skin_component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.common.res.CommonResComponent");
				entry.put("ios", "CommonSkinComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.appfactory");
					entry.put("name", "jssdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
				entry.put("ios", "APFJavascriptSDKComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.elearning");
					entry.put("name", "train");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
				entry.put("ios", "elearn_traincertComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "cloudalbum");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.module_cloudalbum.CloudalbumComponent");
				entry.put("ios", "CloudPhotoAlbumComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social.component");
					entry.put("name", "address-manage");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.addressmanager.AddressManageComponent");
				entry.put("ios", "AddressManageComponent");
				// type is put last, after both platform keys, matching the other four-key items.
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-feedback-comp");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "nd.sdp.elearning.feedback.TheComponent");
				entry.put("ios", "elearning_feedback_ios");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "groupshareplug-in");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.anroid.im.groupshare.component.GroupShareComponent");
				entry.put("ios", "GroupShareComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "qcapplanuchsdkbiz");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Empty android value paired with a real ios identifier.
				entry.put("android", "");
				entry.put("ios", "QCAppLanuchSDKComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "catalogservice");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Here too android is present but blank.
				entry.put("android", "");
				entry.put("ios", "CACCatalogComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "demo-rn");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.rncommon.demo.RNCommonComponent");
				entry.put("ios", "RNCommonComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "socialShare");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.socialshare.config.ShareComponent");
				entry.put("ios", "SocialShareComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-qa");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.sdp.qa.SdkComponent");
				entry.put("ios", "Elearn_QAComponment");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 4 for a library-typed item with both platform keys.
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "aggregationsearchcomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
				entry.put("ios", "AggregateSearchComponent");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "rewardcenter");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.rewardcentersdk.RewardcenterSdkComponent");
				entry.put("ios", "PrivilegeSDK");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.pbl");
					entry.put("name", "pblcomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.pbl.pblcomponent.base.LifeComponent");
				entry.put("ios", "pbl_component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "check-info");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.improve.profile.ImproveProfileComponent");
				entry.put("ios", "CheckInfoComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "tag-sdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Blank android value; ios carries the identifier.
				entry.put("android", "");
				entry.put("ios", "TagsManager");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component.common");
					entry.put("name", "nd-avatarloader");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// A four-key item whose android value is the empty string and whose type is
				// library.
				entry.put("android", "");
				entry.put("ios", "MUIAvatar");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "e101-collection");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.ele.collection.EleCollectionComponent");
				entry.put("ios", "elearn_collectionComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.library");
					entry.put("name", "cscom");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.cs.CsComponent");
				entry.put("ios", "CSComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "edu-studycontent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.content.lib.player.ContentLibPlayerComponent");
				entry.put("ios", "edu_contentlib_component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "countryselect");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.countryselect.CountrySelectComponent");
				entry.put("ios", "MUICountrySelect");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "voicetransform");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.audio.transform.AudioTranComponent");
				entry.put("ios", "VoiceTransfromComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "appsetting");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.setting.guide.SettingComponent");
				entry.put("ios", "AppSettingComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "mix-gateway-biz");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.mixgateway.biz.MixGatewayComponent");
				entry.put("ios", "APIGatewayComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Another item that gets only component and ios, created with capacity 2.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "lbs-share-location");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// ios is the only platform key written to this item.
				entry.put("ios", "LBSShareLocationComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "muitiplephoto");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// Four keys in total, with android left blank.
				entry.put("android", "");
				entry.put("ios", "MUIPhotosBridge");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.inviting");
					entry.put("name", "nd-inviting-component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.inviting.InvitingComponent");
				entry.put("ios", "invitingComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-certificate");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.elearnig.certificate.sdk.EleCertificateComponent");
				entry.put("ios", "Elearn_Certificate_Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ui-text-editor");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.module_texteditor.TextEditorComponent");
				// The pattern is reversed here: android holds a class-name string and ios is the
				// empty string, with type library. Both platform keys are still present.
				entry.put("ios", "");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "e-exercise-course");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.ele.exercise.sdp.EleExerciseComponent");
				entry.put("ios", "Elearn_ExerciseCourse_Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "rbaccmp");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.social.rbac.RBACComponent");
				entry.put("ios", "RbacComponent");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 2, because only component and ios will be put.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "pointpay");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// ios alone again, so after its pop this item has exactly two keys.
				entry.put("ios", "PointPay_Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "imagepicker");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "");
				entry.put("ios", "MUIPhotoSelector");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.hy.android");
					entry.put("name", "reader");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.reader.biz.ReaderComponent");
				entry.put("ios", "ElearnDocumentComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-subscription");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.elesubscription.component.EleSubscriptionComponent");
				entry.put("ios", "EleSubscriptionComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-businesscourse");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.lesson.ELessonComponent");
				entry.put("ios", "ELearningNewCourseComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "mypagesdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.pagesdk.MypageSdkComponent");
				// android and type without ios, so the item holds three keys.
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 2 for an item that will hold component and android only.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "text-editor-censor-plugin");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// The sole platform key of this item is android, unlike the items that hold ios
				// alone.
				entry.put("android", "com.nd.module_texteditor_censor_plugin.TextEditorCensorPluginComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp");
					entry.put("name", "friend");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.im.friend.ui.FriendComponent");
				entry.put("ios", "IMFriendComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Capacity 4, for an item that will have component, android, ios and type.
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "mui-videocontroller");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.social.mediaRecorder.VideoComponent");
				entry.put("ios", "MUIVideoSupportComponent");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "appbox");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.sdp.extend.appbox_ui.AppboxComponent");
				entry.put("ios", "AppBoxComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "lottery");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.u.tast.lottery.activity.LotteryComponent");
				entry.put("ios", "LotteryComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-compulsory-learning-business");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "nd.sdp.elearning.studytasks.ElStudyTasksComponent");
				entry.put("ios", "ElearningMyTask_Componment");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp");
					entry.put("name", "uc_component");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.uc.UcComponent");
				entry.put("ios", "UCComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "remindcomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.im.remind.appFactory.RemindComponent");
				entry.put("ios", "ReminderComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "el-rescard");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.refactor.elearning.carlibrary.ElCardComponent");
				entry.put("ios", "el_rescard_ios_Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "elearning-barrier");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.ele.android.barrier.main.launch.EleBarrierComponent");
				entry.put("ios", "ELBR_Component");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "rnnews");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.rnnews.common.RNNewsComponent");
				entry.put("ios", "RNNewsComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "qr-code");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.qrcode.module.QRCodeComponent");
				entry.put("ios", "QRCodeComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social.component");
					entry.put("name", "ndvote");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.ndvote.VoteComponent");
				entry.put("ios", "NDVoteComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "flower");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.flower.FlowerComponent");
				entry.put("ios", "SendFlowerComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "lbs");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.social.lbs.component.LbsCompontent");
				entry.put("ios", "LBSComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-note");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.ele.android.note.NoteComponent");
				entry.put("ios", "ENTNoteComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.courseware");
					entry.put("name", "courseware-exercise-weaver");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.courseware.exerciseweaver.ExerciseWeaverComponent");
				entry.put("ios", "ExerciseWeaverComponent");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "vote");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.android.voteui.component.VoteComponent");
				entry.put("ios", "VoteComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "activitypro");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.social3.activitypro.ActivityComponent");
				entry.put("ios", "ActivityProComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "groupprohibitspeakplugin");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.im.group.banned.component.GroupBanComponent");
				entry.put("ios", "IMGroupProhibitSpeakComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.hy");
					entry.put("name", "e-exam");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.ele.exam.ExamComponent");
				entry.put("ios", "elearn_examComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Another two-key item, created with capacity 2 for component and ios.
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "livecommonsdk");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				// ios is the only key written to this item after component.
				entry.put("ios", "VideoLiveCommonSDK");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.edu.component");
					entry.put("name", "el-router");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.edu.router.sdk.EleRouterComponent");
				entry.put("ios", "ELERouterComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "configure");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.android.centralsdk.ConfigCentralComponent");
				entry.put("ios", "CCCConfigurationCentralComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Four keys, the last of them type.
					elements.push(new LinkedHashMap<String, Object>(4));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.courseware");
					entry.put("name", "courseware-exercise-master");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.courseware.exercisemaster.ExerciseMasterComponent");
				entry.put("ios", "CoursewareExerciseMasterComponent");
				entry.put("type", "library");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "ele-my-study");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
				entry.put("ios", "Elearn_my_studyComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "imcustomservice");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.sdp.im.customerservice.component.CustomerServiceComponent");
				entry.put("ios", "AILearningAssistantComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "appfontcomponent");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.appfont.component.FontSizeComponent");
				entry.put("ios", "MUPAppFontComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social3");
					entry.put("name", "orgs");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.social3.org.internal.OrgComponent");
				entry.put("ios", "OrgComponent");
				elements.pop();
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "greenhandguide");
					elements.pop();
				}
				entry = (Map<String, Object>)elements.peek();
				entry.put("android", "com.nd.guide.GuideComponent");
				entry.put("ios", "GreenHandGuideComponent");
				// Last item of the native list. After this pop the stack is back to root and list,
				// ready for the list itself to be popped.
				elements.pop();
			}
			// Pops the native list. The last item's own pops have already run, so only the root
			// remains, at depth 1.
			elements.pop();//native
			// entry must be pointed at the root again, because it still refers to the last native
			// item map.
			entry = (Map<String, Object>)elements.peek();
			{
				// Capacity 7 equals the seven items this section adds to local-h5.
				elements.push(new ArrayList<Object>(7));
			}
			// Put second on the root, so the root's keys iterate as native, then local-h5. As with
			// native, the list is linked while still empty and filled through the stack
			// afterwards.
			entry.put("local-h5", elements.peek());
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					// Each local-h5 item gets three keys, host, version and component, hence
					// capacity 3.
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				// entry now refers to the new item. Unlike native items, host and version are put
				// before the nested component map is linked.
				entry = (Map<String, Object>)elements.peek();
				// host is the empty string in every local-h5 item, so the key is present but
				// blank.
				entry.put("host", "");
				// version is stored as a dotted text string exactly as written. Nothing here
				// parses, checks or orders version values.
				entry.put("version", "3.6.6");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				// component is the third key in iteration order here, whereas in native items it
				// comes first.
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social");
					entry.put("name", "voting");
					// Pops the component map and leaves the item on top. The item gets no further
					// keys, so no peek follows.
					elements.pop();
				}
				// This pop removes the item map, not the list, and returns the stack to depth 2
				// with local-h5 on top for the next item's cast. No reassignment of entry is
				// needed between the two pops, because nothing else is written to the item after
				// its component.
				elements.pop();//local-h5
			}
			{
				// Second local-h5 item, at index 1. It repeats the shape of the first: one push
				// for the item, one for its component, two pops.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				entry.put("host", "");
				// Each item carries its own version string; the items do not share or inherit
				// values.
				entry.put("version", "1.59.3");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "model-app");
					elements.pop();
				}
				elements.pop();//local-h5
			}
			{
				// Index 2 of local-h5.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				entry.put("host", "");
				entry.put("version", "17.0.41");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					// This namespace and name pair also appears as an item of the native list. The
					// native copy has platform keys, and this copy has host and version instead.
					entry.put("name", "h5-notice");
					elements.pop();
				}
				elements.pop();//local-h5
			}
			{
				// Index 3 of local-h5. Depth before the cast is 2: root and list.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				entry.put("host", "");
				entry.put("version", "1.6.33");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "model-resume-app");
					elements.pop();
				}
				elements.pop();//local-h5
			}
			{
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				entry.put("host", "");
				// Version text with a leading zero component, stored unchanged like the others.
				entry.put("version", "0.1.1");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.social.component");
					entry.put("name", "poll-app");
					elements.pop();
				}
				elements.pop();//local-h5
			}
			{
				// Index 5 of local-h5.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				entry.put("host", "");
				entry.put("version", "1.0.0");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "model-source-app");
					elements.pop();
				}
				elements.pop();//local-h5
			}
			{
				// Seventh and last local-h5 item, at index 6, which fills the list's initial
				// capacity exactly.
				ArrayList c = (ArrayList) elements.peek();
				{
					elements.push(new LinkedHashMap<String, Object>(3));
				}
				c.add(elements.peek());
			}
			{
				entry = (Map<String, Object>)elements.peek();
				entry.put("host", "");
				entry.put("version", "1.50.2");
				{
					elements.push(new LinkedHashMap<String, Object>(2));
				}
				entry.put("component", elements.peek());
				{
					entry = (Map<String, Object>)elements.peek();
					entry.put("namespace", "com.nd.sdp.component");
					entry.put("name", "privacy-app");
					elements.pop();
				}
				// Removes the last item map, so the local-h5 list is on top again.
				elements.pop();//local-h5
			}
			// Pops the local-h5 list itself and leaves only the root. The stack must hold exactly
			// one element here for the next peek to return the root.
			elements.pop();//local-h5
			// Reading the root back with peek, instead of from a separate variable, works only
			// because every push above has a matching pop.
			entry = (Map<String, Object>)elements.peek();
			// The caller receives the root LinkedHashMap. The Stack is local and becomes
			// unreachable when the method returns, so the returned tree is not shared with
			// anything else in this class.
			return entry;
		}
	}
}
