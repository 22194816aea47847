/*
 * Maps each subscriber class to a fixed list of its event-handling methods, so EventBus can find
 * them without scanning each class by reflection. The static initializer fills one shared map
 * through putIndex before any lookup can run, and getSubscriberInfo only reads it afterwards. Each
 * entry gives a method name, its single event parameter type and the thread it runs on, and
 * EventBus then resolves the method by that name and type on the class. Lookups use the exact
 * class, so a class not listed here yields null.
 */
package org.greenrobot.eventbus;

import com.norvinex.tc5.bean.EvenBusBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Takes effect only when an instance is passed to the EventBus builder as an index; until then
 * registration never consults it.
 */
public class EventBusTestsIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object and written only during class initialization, so later reads
     * from any thread need no locking: the language completes a static initializer before other
     * threads can use the class.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough because nothing adds entries after this static block.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to keep walking up to the superclass and look that class up
        // here as well; every entry below passes true. ThreadMode.MAIN delivers on the main
        // thread, whichever thread posted the event.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.povly.PolyvPlayerViewPagerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxStudyOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // This entry takes String events rather than EvenBusBean; String is final, so only posts
        // whose event is exactly a String reach it.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.receiver.SmsReceiver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", String.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.TikuEntryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxChooseSecond", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // Five handlers share the event type EvenBusBean, so one posted EvenBusBean reaches all
        // five on a registered instance. EventBus does not filter by event content, so any choice
        // between them has to happen inside the methods.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.RealExamFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxChargeSuccess", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxChangeTextSize", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxCleanAnswer", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxCleanAnswerSubJudge", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshAdapter", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.povly.PolyvSummaryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxPurchesOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // Base-class entry: once a registered subclass is handled, superclass checking brings
        // EventBus to this class, which then adds onMessageEvent(String) to the subclass's
        // handlers.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.base.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", String.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.ExamScoreResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("saveCollect", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // finishIfLoginSuccess is listed separately for several classes, because each entry covers
        // only its own class. A name here that no longer matches a declared method makes EventBus
        // fail with an EventBusException when it resolves the method.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.personal.RegistLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishIfLoginSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.povly.PolyvCurriculumFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxPurchesOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.charge.VipChargeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxMsgRequestHideTmp", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // Four handlers for one event type; each EvenBusBean post invokes all four, and their
        // relative order is not set here.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxMsg", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxMsgRequestHideTmp", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxFreshWithTypeChanged", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxJumpTab3", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // rxChooseSecond also appears for TikuEntryFragment, so a single post reaches both classes
        // if instances of both are registered.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.ExamSingleTypeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxFreshScroreEtc", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxChooseSecond", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.FragmentKecheng.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxChargeSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // Three EvenBusBean handlers, all called for every EvenBusBean post while this fragment is
        // registered.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.TikuFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxSubFresh", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxToSelectFrag", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxNeedBack", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.personal.PersonalInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("modifyOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.personal.PersonalLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishIfLoginSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.personal.BindInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxLoginOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.SearchPapersFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxRefresh", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.PersonalFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxUpdateUser", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxMsgX", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // Same role as the BaseFragment entry, on the activity side of the hierarchy.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", String.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.kecheng.FragmentDetail.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxPurchesOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.PersonalFragmentNew.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishIfLoginSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.personal.PersonalRegistActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishIfLoginSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.TestFragmentNew.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxChargeSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.RealExamActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxRequestUpdateAndJump", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxRequestUpdate", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.main.HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxStopRipple", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.kecheng.KechengScaiActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxPurchesOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.personal.FragmentDingdan.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxChargeSuccess", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // Two handlers on one class with the same event type; both run for each matching post.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.question.QuestionDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxModifyPwd", EvenBusBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rxPurchesOk", EvenBusBean.class, ThreadMode.MAIN),
        }));

        // The last entry; a new subscriber class needs its own putIndex call in this block, or it
        // falls back to reflection.
        putIndex(new SimpleSubscriberInfo(com.norvinex.tc5.features.exam.SearchExamFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("rxRefresh", EvenBusBean.class, ThreadMode.MAIN),
        }));

    }

    /**
     * A second call for the same class would replace the first, because HashMap.put overwrites;
     * each class appears once above, so no entry is lost.
     */
    private static void putIndex(SubscriberInfo info) {
        // Taking the key from the info itself keeps every key equal to the class its entry
        // describes.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this for each class it examines while registering a subscriber, first the
     * subscriber's own class and then its superclasses.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup: an unlisted subclass returns null even when its parent is listed,
        // and the parent's entry is found only when EventBus moves up to that class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            // The returned object is the shared map value, so every caller receives the same
            // SubscriberInfo for a class.
            return info;
        } else {
            // A null result makes EventBus scan that class by reflection instead of using the
            // index.
            return null;
        }
    }
}
