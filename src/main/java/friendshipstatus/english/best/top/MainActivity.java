/*
 * Builds the app's main screen: an action bar with no shadow, a banner ad, and a two-tab strip
 * kept in step with a swipeable page container whose pages come from TabPagerAdapter. onCreate has
 * to inflate the layout before any view lookup, and has to add both tabs before the adapter is
 * built, because the adapter is sized from the tab count. Two listeners link tab and page in both
 * directions, so a swipe moves the tab indicator and a tap on a tab moves the page. The options
 * menu adds a rate entry that opens this app's store listing. The static quotes array holds the
 * friendship texts as a table that other classes in the package can read.
 */
package friendshipstatus.english.best.top;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Holds no state beyond its two views and the static quote table; everything is wired in onCreate,
 * so each new instance of the activity rebuilds its tabs, adapter and listeners from scratch
 * rather than reusing earlier ones.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept in a field so the tab-selection listener created in onCreate can move the pages; it is
     * null until onCreate assigns it.
     */
    private ViewPager viewPager;
    /**
     * Package-visible; onCreate fills it with exactly two tabs, and that count is what sizes the
     * pager adapter.
     */
    TabLayout tabLayout;
    /**
     * Static and package-private, so any class in this package can read the texts without an
     * activity instance, and the table lives for the whole process rather than for one activity.
     * Entries are plain strings used as written. One entry is joined from two literals with a line
     * break between them, so it still counts as a single element, and the trailing comma before
     * the closing brace adds no extra element.
     */
    static String[] quotes = {
            "A True Fried Is The Best Possession.",
            "A Sweet Friendship Refreshes The Soul.",
            "A Faithful Friend Is The Medicine Of Life.",
            "The Only Way To Have A Friends Is To Be One.",
            "If You Never Had Friends, You Never Lived Life.",
            "A True Friend Is The Greatest Of All Blessings.",
            "The Language Of Friendship Is Not Words But Meaning",
            "Rare As Is True Love, True Friendship Is Rarer.",
            "Friendship Is Just A Soul Trapped Inside Two Bodies.",
            "riends Should Be Like Books, Few But Hand-Selected.",
            "Wherever We Are, It Is Our Friends That Make Our World.",
            "Friendship Multiplies The Good Of Life And Divides The Evil.",
            "Friends How Beautiful A Day Can Be When Friendship Touches It.",
            "You Have Wrapped Me Around You Like Permanent Friendship Band.",
            "A Friend Is Who Gives A Helping Band To His Friend In Distress.",
            "Your Friend Is The One Knows All About You, And Still Likes You",
            "You And I Are More Than Friends. We’Re Like A Really Small Gang.",
            "In Life We Never Lose Friends, We Only Learn Who The True Ones Are.",
            "Friends Are The Most Important Ingredient In This Recipe Called Life.",
            "True Friends Don’T Judge Each Other. They Judge Other People Together.",
            "Good Friends Are Hard To Find, Harder To Leave, & Impossible To Forget.",
            "I Would Rather Walk With A Friend In The Dark, Than Alone In The Light.",
            "A True Friend Never Gets In Your Way Unless You Happen To Be Going Down.",
            "A Friend Is Someone You Can Call At Any Hour To Laugh Or Cry Or Complain.",
            "Great Friends Are Hard To Find, Difficult To Leave, Impossible To Forget.",
            "God Really Did Something Special. When He Blessed M With A Friend Like You.",
            "True Friendship Is Hard To Find, Especially A Friendship Like Yours And Mine.",
            "A Friend Is Someone Who Is There For You When He’D Rather Be Somewhere Else.",
            "Friendship Is An Art In Which One Can Explain The Meaning Of The Art Fully.",
            "A Good Friend Knows All Your Best Stories. A Best Friend Lived Them With You.",
            "Some Friends Come Into Your Life For A Reason, Others Come Only For A Season.",
            "Some Friends Come Into Your Life For A Reason, Others Come Only For A Season.",
            "A True Friends Is One Who Overlooks You Failures And Tolerates You Successes.",
            "You Were Always There With Your Warm Hug And Caring Ways. Happy Friendship Day.",
            "You’Re My Best Friend Because I Wouldn’t Dare To Be This Weird With Anyone Else.",
            "Looking Forward To Being Friends Even When We Get Those Wrinkles & Sagging Skin.",
            "True Friendship Is Not Being Inseparable, Its Being Separated And Nothing Changes.",
            "Finding A True Best Friend Is Like Finding A Pink Rose Out Of A Trillion Red Ones.",
            "I Love My Crazy, Goofy, Stupid, Gorgeous, Wired, Lame, Socially Challenged Friends.",
            "Wanted To Let You Know That Your Friendship Mean A Lot To Me. Happy Friendship Day.",
            "Every Moment I Spent With You Is A Beautiful Dream Come True. Happy Friendship Day.",
            "A True Friends Accept Who You Are, It Also Helps You To Become Who You Should Be.",
            "A Good Friend Knows All Your Best Stories And A Best Friend Has Lived Them With You.",
            "A True Friend Can See Your Tears Pouring, While Other Believe The Smile You’Re Faking.",
            "If You Are In Trouble, If You Need A Hand, Just Call My Number, Because I’M Your Friend.",
            "A Friend Is Someone Who Believes In You….Even When You’ve Ceased To Believe In Yourself.",
            "Best Friends. They Know How Crazy You Are And Still Choose To Be Seen With You In Public.",
            "Fake Friends : Never Ask For Food. Real Friends : Are The Reason Why You Don’T Have Food.",
            "I Am Lucky To Have As My Friend & I Wish Our Friendship Lasts Forever. Happy Friendship Day.",
            "The Joy Of True Friendship Is Hot That Last Forever. Thank You For Adding Such Joy To My Life.",
            "Your Friendship Is A Special Gift. Generously Given, Happily Accepted And Deeply Appreciated.",
            "Best Friends Are The People You Can Do Anything And Nothing With And Still Have The Best Time.",
            "best friends never have the same nature, they just have best understanding of their difference.",
            "Friendship Is Delicate As A Glass, Once Broken It Can Be Fixed But There Will Always Be Cracks.",
            "The Best Things In Life Aren’t Things. They Are People Like You. My Friend. Happy Friendship Day.",
            "The Most Memorable People In Life Will Be The Friends Who Loved You When You Weren’t Very Lovable.",
            "Friendship Is Not About Who You Have Known Longest, It Is About Who Came And Never Left Your Side.",
            "A Candle Can Keep A Room A Glow With Its Light But A True Friend Like You Makes All My Days Bright.",
            "A Friends Is Someone Who Can See The Truth And Pain In You Even When You Are Fooling Everyone Else.",
            "A Friend Will Strengthen You With His Prayers, Bless You Eith His Love & Encourage You With His Hope.",
            "A Real Friends Is Someone Who Thinks You’Re A Good Egg ! Even Though They Know You’Re Slightly Cracked.",
            "Friends Come And Go, Like The Waves Of The Ocean, But The True Ones Stay, Like And Octopus On Your Face.",
            "No Matter How Serious Life Gets, You Still Gotta Have That One Person You Can Be Completely Stupid With.",
            "Everyone Has A Friend During Each Stage Of Life. But Lucky One Has The Same Friend In All Stage Of Life.",
            "Many People Will Walk In And Out Of Your Life, But Only True Friends Will Leave Footprints In Your Heart.",
            "A Friend Who Understands Your Tears Is Much More Valuable Than A Lot Of Friends Who Only Know Your Smile.",
            "A Friend Is Someone Who Understand Your Past, Believe In Your Future And Accepts You Today The Way You Are.",
            "Your Friendship Is Like A Diamond…True & Rare. I Feel So Lucky To Have Found A Friend As Precious As You.",
            "There’S Nothing More I Like Than Sharing, Chatting, Laughing With You. You Are My 24X7 Hotline To Happiness.",
            "Real Friends Don’T Get Offended When You Insult Them. They Smile And Call You Somethings Even More Offensive.",
            "A Good Friends Would Offer You An Umbrella In The Rain. A Best Friend Would Take Yours & Say ” Run Bitch Run “",
            "Best Friend : The One You Can Get Mad At Only For A Short Period Because You Have Important Stuff To Tell Them.",
            "Good Friends Help You To Find Important Things When You Have Lost Them. Your Smile, Your Hope, & Your Courage.",
            "A Friends Is Someone Who Knows The Songs In Your Heart And Sing It Back To You When You Have Forgotten The Words.",
            "A Friend Is Someone Who Knows The Song In Your Heart And Sings It Back To You When You Have Forgotten How It Goes.",
            "A Friend Is Someone Who Knows The Song In You Heart And Can Sing It Back To You When You Have Forgotten The Words",
            "The Joy Of True Friendship Is A Joy That Last Forever….Thank You For Adding Such Joy To My Life. Happy Friendship Day.",
            "Choose Your Friends Carefully…You Reveal Your Character…Not Only By The Company You Keep…But The Company You Avoid.",
            "Best Friends Are The People In Life That Make You Laugh A Litter Louder, Smile A Litter Brighter And Live A Little Better.",
            "No One Can Be Friends After Being Loves But They Are Friends Again After Being Lovers They Are The Best Friends In The World.",
            "Friendship Is A Silent Bond. More Old More Strong, More Deep More Clear, More Close More Warm, And Less Word More Understanding.",
            "As We Go On, We Remember, Al The Times We Had Together And As Our Lives Change, Come Whatever, We Will Still Be Friends Forever.",
            "Making A Million Friends Is Not A Miracles. The Miracles Is To Make A Friend Who Will Stand By You When Million Are Against You.",
            "A Real Friend Is Someone Who Tries To Pick You Up When You’ve Fallen & If They Can’T Pick You Up, They Lay Down Right Beside You.",
            "Friendship Is A Plant Of Slow Growth And Must Undergo & Withstand The Shocks Of Adversity Before It Is Entitled To The Appellation.",
            "Yeah We’Re Tight And Yeah We Fight. But Through All Of It, There’S One Thing That Will Never Change Life. We’Ll Be Friends Forever.",
            "Friendship Marks A Life Even More Deeply Than Love. Love Risks Degenerating Into Obsession, Friendship Is Never Anything But Sharing.",
            "Some People Come Into Our Lives And Quickly Go. Some Stay For While And Leave Footprints On Our Hearts. And We Are Never, Ever The Same.",
            "Friendship Isn’t About Who You’ve Known The Longest. It’S About Who Walked Into Your Life And Said ” I’M Here For You ” And Provided It.",
            "Friendship Means Understanding, Not Agreement. It Means Forgiveness, Not Forgetting. It Means The Memories Last, Even If Contact Is Lost.",
            "Friendship Is Not Finding Gold Or Silver Among The Rocks Of Life. It Is Accepting Each Other As Coal Until Diamonds Are Formed With Time.",
            "A Strong Friendship Doesn’t Need Daily Conversation Or Being Together. As Long As The Relationship Lives In The Heart, True Friends Never Apart.",
            "Friendship Is Unnecessary. Like Philosophy, Like Art. It Has No Survival Value: Rather It Is One The Those Things Which Give Value To Survival.",
            "Good Friend Care For Each Other. Close Friends Understand Each Other, But True Friends Stay Forever, Beyond Words, Beyond Distance, Beyond Time. ",
            "Friends Is A Person Who Believes In What We Can & Loves The Way We Are. Its A Blessing To Have A Friend Like You In My Life. Happy Friendship Day.",
            "Respect Those Friends Who Find Time For You In Their Busy Schedule. But Really Love Those Friends Who Never See Their Schedule When You Need Them.",
            "We Have Shared Many Smiles And Tears, But Nothing Beats The Laughter That We Have Shared Together. Sending You A Special Rose On This Friendship Day.",
            "One Tree Can Start A Forest, One Smile Can Start A Friendship. One Touch Can Show You Care, One Friend Like You Can Make Life Worth Living For. Happy Friendship Day",
            "I Love My Friends Neither With My Heart Nor With My Mind. Just In Case…Heart Might Stop ! Mind Can Forget ! I Love Them With My Soul….Sol Never Stops Or Forgets.",
            "Friendship Isn’t How You Forget, But How You Forgive, Not How You Listen, But How You Understand. Not How You See, But How You Feel. Not How Let Go, But How You Hold On.",
            "We Are Tie By Emotions, Connected By Dreams, Reinforced By Our Hopes, Unified By Extremes, No Matter Have Distant, We Always Endeavor To Sense The Full Meaning Of Friendship Forever.",
            "A Day To Thank You Froo You Walking Alongside Me More Consistently Than Shadow, For Being Patient With Me, For Loving Me, For Understanding Me, For Trusting Me And For Being My Friend.",
            "Good Food Is All The Sweeter When Shared With Good Friends.",
            "Good friends are hard to find, difficult to leave, impossible to forget. ",
            "A friend is someone who knows all about you and still loves you.",
            "A day spend with friends is always a day well spend.",
            "A friend is someone who can see the truth and pain in you even when you are fooling everyone else.",
            "Fake friends are like shadows. They follow you in the sun and leave you in the dark." ,
            "Relation of friendship is greater then the relation of blood.",
            "A true friend is someone who never gets tried of listening to your pointless dramas over and over again.",
            "Don't make friends before understand and don't break friendship after misunderstanding.",
            "A good friend would bail you out of jail but your best friend would be the one sitting next to you saying, damn that was cool.",
            "True friendship comes when silence between two people is comfortable.",
            "A beautiful friendship can change people.",
            "Friendship is like a paper once it's crumpled it can't be perfect.",
            "Every friendship doesn't change into love but every love begins with friendship.",
            "A friend is a person who goes around saying nice things about you behide your back.",
            "Never forget who was there for you when no one else was.",
            "Fake friends believe in rumors. Real friends believe in you.",
            "Good friends are like starts. You don't always see them but you know they're always there.",
            "If friendship is your weakest point then your the strongest person in the world.",
            "World is full of smiles, whenever friends are with me.",
            "My friends are the weirdest, most craziest people I know but I love them.",
            "My best friend is the only person in the world who could stop me from crying.",
            "Friendship isn't a big thing it's a million little things.",
            "That awesome moment when you're telling a lie and your best friend notices and joins you.",
            "A true friend reaches for your hand and touches your hear.",
            "Friendship is blessed on trust, without it there is nothing.",
            "A true friend sees the first tear, catches the second an stops the third.",
            "It is better to live alone. There is no friendship with a fool.",
            "A best friend is like a four leaf cover. Hard to find and luck to have.",
            "I don't have an attitude, I have standards for the people who are supposed to be my friends.",
            "Selfless love is more common than true friendship.",
            "True friends will pick you up when you fall. The bad friends will have been the one who made you fall in the first place.",
            "A best friend is someone who tells you the truth even when you don't want to hear it.",
            "Love begins with a smile grows with a kiss and end with tear drop.",
            "A good friend helps you up when yo fall a best friend laughs in your face and trips you again.",
            "Friends are notes to life's great songs. A melody that carries you along.",
            "Fake friends are around when they think you're cool. True friends are around even when they think you're fool.",
            "That awkward moment when people act like they know your best friend better than you do. ",
            "True friendship is sitting together in silence and feeling like it was the best conversation you've ever had.\n" +
                    "Good Thinks come to those who wait",
            "Once best friends now strangers with memories.",

    };

    /**
     * Runs for each new activity instance. The order of steps matters: layout first, then the ad
     * and the action bar, then the tabs, then the adapter sized from those tabs, and last the two
     * listeners that keep tab and page in step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets AppCompatActivity restore its own state and set up the support action bar before
        // getSupportActionBar is queried further down.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it has to be inflated first; otherwise
        // the lookups return null and the calls that follow them fail.
        setContentView(R.layout.activity_main);

        // The banner view itself is declared in the layout; only the request is built here, and
        // the view has to exist in activity_main for loadAd to be called on it.
        AdView adView = findViewById(R.id.main_adview);
        // A default request with no extra settings; loadAd fetches in the background, so onCreate
        // carries on without waiting for the ad to arrive.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // getSupportActionBar returns null when the theme has no action bar, and the check keeps
        // the elevation call from failing in that case.
        if (getSupportActionBar() != null) {
            // Zero elevation stops the bar from casting a shadow, so nothing is drawn between the
            // bar and the content below it.
            getSupportActionBar().setElevation(0);
        }
        // Neither lookup is checked for null, so activity_main has to contain both the viewpager
        // and the tabs ids.
        this.viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        // Tab order defines the positions: "Main" is position 0 and "More app" is position 1, and
        // these are the positions the two listeners pass between the tab strip and the pager.
        tabLayout.addTab(tabLayout.newTab().setText("Main"));
        tabLayout.addTab(tabLayout.newTab().setText("More app"));
        // GRAVITY_FILL makes the tabs share the available width instead of being grouped in the
        // centre.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        // Built after both addTab calls so that getTabCount returns 2; called any earlier it would
        // be given 0 instead. It takes the support fragment manager, so its pages are fragments
        // hosted by this activity.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Carries swipes over to the tabs: scroll and selection events from the pager are
        // forwarded to tabLayout, so swiping from page 0 to page 1 selects "More app" and moves
        // the indicator with the finger.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        // The reverse link: selecting a tab moves the pager. Without it, tapping a tab would
        // highlight the tab while the page stayed where it was.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position and page position match one to one because the adapter was counted
                // from these same tabs; for example, tapping "More app" gives position 1 and shows
                // the second page.
                viewPager.setCurrentItem(tab.getPosition());
            }

            // Nothing to undo when a tab loses selection; the newly selected tab has already moved
            // the pager.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again leaves the page where it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Returning true makes the inflated start_menu show in the action bar; returning false would
     * keep the menu from being shown.
     */
    @Override
        public boolean onCreateOptionsMenu (Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        // Only the rate item is handled here. Any other id goes to the framework default, which
        // also covers items the base class knows.
        switch (item.getItemId()) {
            // The rate entry is the only item this activity handles itself.
            case R.id.action_rate:
                // The package name returned by getPackageName is appended as the id query value,
                // so for a package p.q the link ends in id=p.q. ACTION_VIEW lets the system pick
                // an installed app that can open that link, such as a browser or the store app.
                startActivity(new Intent(Intent.ACTION_VIEW,   Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                // True marks the click as consumed, so the framework does no further handling of
                // it.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
