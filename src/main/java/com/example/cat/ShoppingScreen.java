/*
 * Runs the in-game shop on a 480x800 stage with three tabs: buy (item strips paid for with coins),
 * bag (item counts) and money (recharge tiles paid through GameMain.payOffLine). The constructor
 * copies the coin balance, distance and five item counts from shared preferences into fields.
 * show() builds every actor and wires the listeners through setClick(), and render() drives the
 * stage and watches for fly-in animations that reach their targets. Purchases and payment
 * callbacks change goldNum and the koudai counts in memory, and the close button's listener writes
 * them back before it switches screens. Tabs are switched by adding and removing groups of actors
 * on the same stage, and a second ShoppingStage overlays it when coins run short.
 */
package com.example.cat;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.example.cat.actor.TanPaticleActor;
import com.example.cat.pay.GameBoxUtil;
import com.example.cat.pay.RSAUtil;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;

import java.util.Map;

/**
 * Both stages use a fixed 480x800 virtual size, and every layout coordinate in show() is computed
 * against it, with y growing upward from the bottom edge.
 */
public class ShoppingScreen implements GameState,Screen {
	private LibgdxCatGame game; //游戏库
	/**
	 * A value of 1 returns to LibgdxBeginScreen on close, and any other value goes to
	 * CAT_GameScreen1.
	 */
	private int screenIndex; //决定关闭商店后返回哪个界面
	private BitmapFont font_point;
	private Label.LabelStyle labelstyle;//定制label样式
	private Label label,coinLabel;
	private Image ditu1,ditu2,coin,coinjia,distance,point;
	private Stage shop;
	private ShoppingStage pop;
	private Image dikuang; //主背景框
	private Button cha; //关闭按钮
	private Image xinji,duanpai,fuhuo,huojian,jiangluos,libao;
	private Image top_di1,top_di2,top_di3,bag,money,buy;
	private TextureRegion bagup,buyup,moneyup,bagdown,buydown,moneydown;
	private Image baoguo_ditu1,baoguo_ditu2,baoguo_ditu3,baoguo_ditu4,baoguo_ditu5;
	private Image wz1,wz2,wz3,wz4,wz5;
	private Image bdun,bhuojian,bjialuosan,bfuhuo,bxjin;
	private Label koudai1,koudai2,koudai3,koudai4,koudai5;
	private TextureRegion koudai_huojian,koudai_xiji,koudai_hudun,koudai_fuhuo,koudai_jiangluos,baoxiang;
	private Image koudai_jiangpin,maijinbi;
	private Image czdk1,czdk2,czdk3,czdk4,czdk5; //充值背景底框
	private Image cz1,cz2,cz3,cz4,cz5; //文字图片
	private Image bcz1,bcz2,bcz3,bcz4,bcz5;
	/**
	 * While true, render() also acts and draws pop on top of shop, and input goes to pop.
	 * popMessage() sets it, and toMoney() and closePop() clear it.
	 */
	private boolean isPop = false;//判断是否弹框
	/**
	 * While true, render() adds frame time to ptime and re-places TPActor at paticle_x/paticle_y
	 * every tenth frame. It is cleared once ptime reaches 1.5 seconds.
	 */
	private boolean isPaticle = false;
	private TanPaticleActor TPActor; 
	/**
	 * pindex is a frame counter kept as a float and reset to 0 at each multiple of 10. ptime is in
	 * seconds.
	 */
	private float ptime = 0,pindex=0,paticle_x,paticle_y;
	/**
	 * Read from the "distance0" key and only shown in label.
	 */
	private int  socreNum = 0 ;
	/**
	 * These are in-memory copies of the saved values. koudai1 to koudai5 map to the keys
	 * jiangluos, dunpai, xjin, huojian and fuhuo, in that order.
	 */
	private int goldNum,koudai1_num,koudai2_num,koudai3_num,koudai4_num,koudai5_num;

	/**
	 * Reads saved values only. No stage or actor exists until show() runs, so shop, pop and the
	 * images are null before then.
	 */
	public ShoppingScreen(LibgdxCatGame game,int screenIndex) {
		
		this.game = game;
		this.screenIndex = screenIndex;
		
		// Created once here, but it is only added to shop when a purchase or recharge succeeds.
		// hide() removes it from the stage.
		TPActor = new TanPaticleActor();//粒子
		
		// getInt returns the default 0 when a key has never been written, so a first run starts
		// with no coins and no items.
		this.goldNum = GameMain.instense.getSharedPreferences().getInt("coin", 0);
		socreNum = GameMain.instense.getSharedPreferences().getInt("distance0", 0);
		this.koudai1_num = GameMain.instense.getSharedPreferences().getInt("jiangluos", 0);
		this.koudai2_num = GameMain.instense.getSharedPreferences().getInt("dunpai", 0);
		this.koudai3_num = GameMain.instense.getSharedPreferences().getInt("xjin", 0);
		this.koudai4_num = GameMain.instense.getSharedPreferences().getInt("huojian", 0);
		this.koudai5_num = GameMain.instense.getSharedPreferences().getInt("fuhuo", 0);
	}
	@Override
	public void show() {
		 shop = new Stage(480, 800, false);	 
		 // The popup receives this screen. toMoney() and closePop() are the public methods that
		 // hand input back to shop.
		 pop = new ShoppingStage(480, 800, false,game,this);//将商店传递进去	 
		 ditu1 = new Image(game.asset_menu.get("xinmenu/ditu.png", Texture.class));  //背景图
		 ditu2 = new Image(game.asset.get("prize/paihangditu.jpg",Texture.class));
		 
		 // Draw order follows add order: ditu2 is drawn first and ditu1 over it, and every later
		 // addActor draws above both.
		 shop.addActor(ditu2);
		 shop.addActor(ditu1);
		
		 font_point = new BitmapFont(Gdx.files.internal("fnt/xinbest.fnt"),Gdx.files.internal("fnt/xinbest.png"),false);
		 labelstyle = new Label.LabelStyle(font_point,Color.WHITE);
		 
		 //距离标志
		 distance = new Image(new TextureRegion(game.asset_menu.get("xinmenu/km.png", Texture.class)));
		 // Pins the icon 10 units from the top-right corner. For example, a width of 100 gives x =
		 // 480 - 100 - 10 = 370.
		 distance.x  =480-distance.width-10;
		 distance.y  =800-distance.height-10;
		 
		 label = new Label(socreNum+"", labelstyle);
		 label.x = distance.x+50;
		 // Centres the label vertically on the icon: y = icon bottom + (icon height - label
		 // height) / 2. The same pattern is used for coinLabel.
		 label.y = distance.y+(distance.height-label.height)/2;
		 
		//准备用于展示游戏币
		 coin = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jinbi.png", Texture.class)));
		 coin.x = 10;
		 coin.y = 800-coin.height-10;
		 
		 coinjia = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jia.png", Texture.class)));
		 // Overlaps coinjia with the coin's right edge, 1 unit inside it.
		 coinjia.x = coin.x+coin.width -coinjia.width-1 ;
		 coinjia.y = coin.y;
		 
		 coinLabel = new Label(Integer.toString(goldNum), labelstyle);//新金币展示
		 // The x offset uses coinjia.width rather than coin.width, so a different jia.png size
		 // moves the coin label.
		 coinLabel.x = coin.x+ coinjia.width+5;
		 coinLabel.y = coin.y+(coin.height-coinLabel.height)/2;
		 
		 
		 shop.addActor(coin);		// 将Actor对象添加到场景中
		 shop.addActor(coinLabel);
		 shop.addActor(distance);
		 shop.addActor(label);
		 
		 dikuang = new Image(game.asset_menu.get("shop/shopping_dikuang.png", Texture.class));	//主背景对话框	 
		 // Centres the dialog horizontally and fixes its bottom 40 units above the screen bottom.
		 dikuang.x = (480 - dikuang.width)/2;
		 dikuang.y = 40;
		 
		 cha = new Button(new TextureRegion(game.asset_menu.get("xinmenu/help_x.png", Texture.class)),new TextureRegion(game.asset_menu.get("shop/cha.png", Texture.class)));
		 // Mirrors the dialog's left margin on the right and pulls the button in by one and a half
		 // widths, minus 10. For example, dikuang.x = 20 and cha.width = 40 give 480 - 20 - 40 -
		 // 20 + 10 = 410.
		 cha.x = 480-dikuang.x-cha.width-cha.width/2+10;
		 cha.y= dikuang.y+dikuang.height-cha.height-10;	
		 
		 shop.addActor(dikuang);
		 shop.addActor(cha);//将其添加到舞台上
		 
		 //以上将主背景框和关闭按钮就加载好了
		 
		 xinji = new Image(game.asset_menu.get("shop/xijin_tiao.png", Texture.class));
		 duanpai = new Image(game.asset_menu.get("shop/dunpai_tiao.png", Texture.class));
		 fuhuo = new Image(game.asset_menu.get("shop/fuhuo_tiao.png", Texture.class));
		 huojian = new Image(game.asset_menu.get("shop/huojian_tiao.png", Texture.class));
		 jiangluos = new Image(game.asset_menu.get("shop/jiangluosan_tiao.png", Texture.class));	
		 libao= new Image(game.asset_menu.get("shop/libao_tiao.png", Texture.class));
		 
		 // All six strips share one x. Float division puts it at dikuang.x + 240/7, about
		 // dikuang.x + 34.29.
		 xinji.x = duanpai.x = fuhuo.x = huojian.x = jiangluos.x = libao.x = dikuang.x+240f/7;
		 // Stacks the strips bottom-up from libao, using libao.height plus 5 as the step for every
		 // strip, so the layout assumes all strips are as tall as libao. With dikuang.y = 40,
		 // libao sits at 40 + 100/3, about 73.33.
		 libao.y = dikuang.y + 100f/3;
		 jiangluos.y = libao.y + libao.height+5;
		 fuhuo.y = jiangluos.y+ libao.height+5;
		 duanpai.y = fuhuo.y + libao.height+5;
		 huojian.y = duanpai.y + libao.height+5;
		 xinji.y = huojian.y +  libao.height+5;
		 
		 // Each tab sheet holds two states side by side. The right half (x from 96) is the
		 // unselected state, and the left half (x from 0) is the selected state. The buy sheet
		 // uses 126-wide halves.
		 bagup = new TextureRegion(game.asset_menu.get("shop/bag_x.png", Texture.class),96,0,96,40);//包裹未被选择的时候
		 bagdown = new TextureRegion(game.asset_menu.get("shop/bag_x.png", Texture.class),0,0,96,40);//包裹被选择的时候
		 
		 moneyup = new TextureRegion(game.asset_menu.get("shop/mony_x.png", Texture.class),96,0,96,40);//充值未被选择的时候
		 moneydown = new TextureRegion(game.asset_menu.get("shop/mony_x.png", Texture.class),0,0,96,40);//充值被选择的时候
		 
		 buyup = new TextureRegion(game.asset_menu.get("shop/buy_xx.png", Texture.class),126,0,126,40);//购买未被选择的时候
		 buydown = new TextureRegion(game.asset_menu.get("shop/buy_xx.png", Texture.class),0,0,126,40);//购买被选择的时候
		 
		 top_di1  = new Image(game.asset_menu.get("shop/top_di_x.png", Texture.class));
		 top_di2  = new Image(game.asset_menu.get("shop/top_di_xxx.png", Texture.class));
		 top_di3  = new Image(game.asset_menu.get("shop/top_di_xxx.png", Texture.class));
		 
		 // Buy is the starting tab, so only buy shows its selected region, matching the buy-tab
		 // strips added below.
		 buy = new Image(buydown);
		 bag = new Image(bagup);
		 money = new Image(moneyup);
		 
		 // The tab row sits 5 units above the top strip, xinji.
		 top_di1.x = xinji.x+5;
		 top_di1.y = xinji.y + xinji.height+5;
		 
		 buy.x = top_di1.x + (top_di1.width-buy.width)/2; 
		 buy.y = top_di1.y + (top_di1.height-buy.height)/2; 
		 
		 // Each top_di background starts at the previous tab's right edge, while the next tab
		 // image is placed 5 units further right.
		 top_di2.x = buy.x+buy.width;
		 top_di2.y = top_di1.y;
		 
		 bag.x = buy.x+buy.width+5;
		 bag.y = buy.y;
		 
		 top_di3.x = bag.x+bag.width;
		 top_di3.y = top_di1.y;
		 
		 money.x = bag.x+bag.width+5;
		 money.y = buy.y;		 
		 
		 //将其显示出来
		 shop.addActor(libao);
		 shop.addActor(jiangluos);
		 shop.addActor(fuhuo);
		 shop.addActor(duanpai);
		 shop.addActor(huojian);
		 shop.addActor(xinji);
		 
		 shop.addActor(top_di1);
		 shop.addActor(top_di2);
		 shop.addActor(top_di3);
		 shop.addActor(buy);	
		 shop.addActor(bag);
		 shop.addActor(money);
		 
		 baoguo_ditu1 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));  
		 baoguo_ditu2 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));  
		 baoguo_ditu3 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));  
		 baoguo_ditu4 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));  
		 baoguo_ditu5 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));  
		 
		 wz1 = new Image(game.asset_menu.get("shop/jiangluosan_wenzi.png", Texture.class));  
		 wz2 = new Image(game.asset_menu.get("shop/dunpaiwenzi.png", Texture.class));  	
		 wz3 = new Image(game.asset_menu.get("shop/xijinwenzi.png", Texture.class));  
		 wz4 = new Image(game.asset_menu.get("shop/jiasuhuojianwenzi.png", Texture.class));  
		 wz5 = new Image(game.asset_menu.get("shop/fuhuoyaowenzi.png", Texture.class));
		 
		 // Lays out a two-column grid of five tiles. Tiles 1, 3 and 5 form the left column, and
		 // tiles 2 and 4 sit 10 units to the right of it. The rows run bottom-up: tile 5, then 3
		 // and 4, then 1 and 2, with 10-unit gaps.
		 baoguo_ditu1.x= baoguo_ditu3.x= baoguo_ditu5.x = xinji.x+ 5;
		 baoguo_ditu2.x = baoguo_ditu4.x = baoguo_ditu1.x+baoguo_ditu1.width+10;		
		
		 baoguo_ditu5.y=libao.y + 5;
		 baoguo_ditu4.y= baoguo_ditu3.y=baoguo_ditu5.y+ baoguo_ditu5.height +10;
		 baoguo_ditu2.y=baoguo_ditu1.y=baoguo_ditu3.y+ baoguo_ditu3.height +10;
		 
		 //道具堆
		 bdun = new Image(new TextureRegion(game.asset_menu.get("xinmenu/dun.png", Texture.class)));
		 bhuojian = new Image(new TextureRegion(game.asset_menu.get("xinmenu/huojian.png", Texture.class)));
		 bjialuosan = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jiangluosan.png", Texture.class)));
		 bfuhuo = new Image(new TextureRegion(game.asset_menu.get("xinmenu/yaoping.png", Texture.class)));
		 bxjin = new Image(new TextureRegion(game.asset_menu.get("xinmenu/xjin.png", Texture.class)));
		 // Each icon is centred horizontally on its tile, with its bottom at the tile's vertical
		 // midpoint.
		 bjialuosan.x = baoguo_ditu1.x + (baoguo_ditu1.width-bjialuosan.width)/2;
		 bjialuosan.y = baoguo_ditu1.y + baoguo_ditu1.height/2;
		 bdun.x = baoguo_ditu2.x + (baoguo_ditu2.width-bdun.width)/2;
		 bdun.y = baoguo_ditu2.y + baoguo_ditu2.height/2;
		 bxjin.x = baoguo_ditu3.x + (baoguo_ditu3.width-bxjin.width)/2;
		 bxjin.y = baoguo_ditu3.y + baoguo_ditu3.height/2;
		 bhuojian.x = baoguo_ditu4.x + (baoguo_ditu4.width-bhuojian.width)/2;
		 bhuojian.y = baoguo_ditu4.y + baoguo_ditu4.height/2;
		 bfuhuo.x = baoguo_ditu5.x + (baoguo_ditu5.width-bfuhuo.width)/2;
		 bfuhuo.y = baoguo_ditu5.y + baoguo_ditu5.height/2;
		 
		 
		 // Each caption image sits 5 units below its icon's bottom edge.
		 wz1.x = baoguo_ditu1.x + (baoguo_ditu1.width-wz1.width)/2;
		 wz1.y = bjialuosan.y - wz1.height - 5;
		 wz2.x = baoguo_ditu2.x + (baoguo_ditu2.width-wz2.width)/2;
		 wz2.y = bdun.y - wz2.height - 5;
		 wz3.x = baoguo_ditu3.x + (baoguo_ditu3.width-wz3.width)/2;
		 wz3.y = bxjin.y - wz3.height - 5;	
		 wz4.x = baoguo_ditu4.x + (baoguo_ditu4.width-wz4.width)/2;
		 wz4.y = bhuojian.y - wz4.height - 5;
		 wz5.x = baoguo_ditu5.x + (baoguo_ditu5.width-wz5.width)/2;
		 wz5.y = bfuhuo.y - wz5.height - 5;
		 
		 
		 koudai_huojian = new TextureRegion(game.asset_menu.get("xinmenu/huojian.png", Texture.class));
		 koudai_xiji = new TextureRegion(game.asset_menu.get("xinmenu/xjin.png", Texture.class));
		 koudai_hudun = new TextureRegion(game.asset_menu.get("xinmenu/dun.png", Texture.class));
		 koudai_fuhuo = new TextureRegion(game.asset_menu.get("xinmenu/yaoping.png", Texture.class));
		 koudai_jiangluos = new TextureRegion(game.asset_menu.get("xinmenu/jiangluosan.png", Texture.class));
		 baoxiang = new TextureRegion(game.asset_menu.get("xinmenu/baoxiang.png", Texture.class));
		 
		 // One image is reused for every purchase. decreaseCoin() swaps its region to the bought
		 // item, and it rests at (-100, -100), off screen, between animations.
		 koudai_jiangpin = new Image(koudai_huojian); 
		 koudai_jiangpin.x = -100;
		 koudai_jiangpin.y = -100;
		 
		 shop.addActor(koudai_jiangpin);
		 
		 // Loaded directly rather than through the asset manager, so hide() disposes its texture
		 // itself. It stays off screen until an item lands on the bag tab.
		 point = new Image(new Texture("shop/dianx.png"));
		 point.x =-100;
		 point.y=-100;
		 shop.addActor(point);
		 
		 // koudai1 to koudai5 show the counts for the tiles with the same numbers in the bag grid.
		 // The labels are re-texted whenever the bag tab opens.
		 koudai1 = new Label(Integer.toString(koudai1_num), labelstyle); 	//用来显示袋子1里面的道具数量
		 koudai2 = new Label(Integer.toString(koudai2_num), labelstyle); 	//用来显示袋子2里面的道具数量
		 koudai3 = new Label(Integer.toString(koudai3_num), labelstyle); 	//用来显示袋子3里面的道具数量	 
		 koudai4 = new Label(Integer.toString(koudai4_num), labelstyle); 	//用来显示袋子4里面的道具数量
		 koudai5 = new Label(Integer.toString(koudai5_num), labelstyle); 	//用来显示袋子5里面的道具数量
		 
		 // Each label x is its tile's horizontal centre minus 10. The y is 13 units above the
		 // tile's bottom.
		 koudai1.x =koudai3.x= koudai5.x= baoguo_ditu1.x +baoguo_ditu1.width/2 - 10;
		 koudai2.x=koudai4.x = baoguo_ditu2.x +baoguo_ditu2.width/2 - 10;
			
		 koudai1.y=koudai2.y=baoguo_ditu1.y +13;
		 koudai3.y=koudai4.y=baoguo_ditu3.y+13;
		 koudai5.y=baoguo_ditu5.y+13;
		 
		 // The recharge tiles use the same two-column, bottom-up grid as the bag tiles, with the
		 // same gaps.
		 czdk1 = new	Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));		//充值背景底框
		 czdk2 = new	Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));		//充值背景底框
		 czdk3 = new	Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));		//充值背景底框
		 czdk4 = new	Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));		//充值背景底框
		 czdk5 = new	Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));		//充值背景底框

		 cz1 = new Image(game.asset_menu.get("shop/two_chongzhi.png", Texture.class));
		 cz2 = new Image(game.asset_menu.get("shop/four_chongzhi.png", Texture.class));
		 cz3 = new Image(game.asset_menu.get("shop/six_chongzhi.png", Texture.class));
		 cz4 = new Image(game.asset_menu.get("shop/ten_chongzhi.png", Texture.class));
		 cz5 = new Image(game.asset_menu.get("shop/se_chongzhi.png", Texture.class));
		 
		 // These textures are created directly, outside the asset manager, which is why hide()
		 // disposes each one.
		 bcz1 = new Image(new TextureRegion(new Texture("shop/yuanxx_down.png")));
		 bcz2 = new Image(new TextureRegion(new Texture("shop/yuanxxxx_down.png")));
		 bcz3 = new Image(new TextureRegion(new Texture("shop/yuanxxxxxx_down.png")));
		 bcz4 = new Image(new TextureRegion(new Texture("shop/yuanten_down.png")));
		 bcz5 = new Image(new TextureRegion(new Texture("shop/yuanse_down.png")));

		 czdk1.x = czdk3.x= czdk5.x= xinji.x+5;
		 czdk2.x = czdk4.x = czdk1.x + czdk1.width +10; 
		 czdk5.y = libao.y + 5;
		 czdk4.y = czdk3.y = czdk5.y + czdk5.height+10;
		 czdk2.y = czdk1.y = czdk3.y+ czdk3.height+10;
		 cz1.x = czdk1.x + (czdk1.width - cz1.width)/2;
		 cz2.x = czdk2.x + (czdk2.width - cz2.width)/2;
		 cz3.x = czdk3.x + (czdk3.width - cz3.width)/2;
		 cz4.x = czdk4.x + (czdk4.width - cz4.width)/2;
		 cz5.x = czdk5.x + (czdk5.width - cz5.width)/2;
		 // Places each caption's top edge on the tile's vertical midpoint: y + height = tile y +
		 // tile height / 2.
		 cz1.y = czdk1.y + czdk1.height/2 - cz1.height;
		 cz2.y = czdk2.y + czdk2.height/2 - cz2.height;
		 cz3.y = czdk3.y + czdk3.height/2 - cz3.height;
		 cz4.y = czdk4.y + czdk4.height/2 - cz4.height;
		 cz5.y = czdk5.y + czdk5.height/2 - cz5.height;
		 
		 bcz1.x = czdk1.x + (czdk1.width - bcz1.width)/2;
		 bcz2.x = czdk2.x + (czdk2.width - bcz2.width)/2;
		 bcz3.x = czdk3.x + (czdk3.width - bcz3.width)/2;
		 bcz4.x = czdk4.x + (czdk4.width - bcz4.width)/2;
		 bcz5.x = czdk5.x + (czdk5.width - bcz5.width)/2;
		 // Each button image sits 10 units above its tile's bottom and is centred horizontally.
		 bcz1.y = czdk1.y + 10;
		 bcz2.y = czdk2.y + 10;
		 bcz3.y = czdk3.y + 10;
		 bcz4.y = czdk4.y + 10;
		 bcz5.y = czdk5.y + 10;
		 
		 //准备用于购买时候的金币
		 maijinbi = new Image(new Texture("prize/choujiang_dejinbi.png"));
		 maijinbi.x = -100;
		 maijinbi.y = -100;
		 
		 //设置监听
		 setClick();	 
		 
		 
		 // shop takes input by default. popMessage() moves input to pop, and toMoney() or
		 // closePop() moves it back.
		 Gdx.input.setInputProcessor(shop);// 设置场景为输入处理器
		 shop.getCamera().viewportWidth = 480;
		 shop.getCamera().viewportHeight = 800;
		 // Centring the camera at (240, 400) makes the visible area exactly 0..480 by 0..800,
		 // which matches the coordinates used above.
		 shop.getCamera().position.set(240, 400,0); 
		 
		 
	}

	@Override
	public void render(float delta) {
		 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		 // Advances actions by the frame's delta time, which moves the MoveTo and ScaleTo
		 // sequences started by purchases.
		 shop.act(Gdx.graphics.getDeltaTime());
		 shop.draw(); 
		 
		 // For 1.5 seconds after a recharge, TPActor is re-anchored at the tapped tile every tenth
		 // frame. At 60 frames per second that is about 90 frames and 9 re-anchors.
		 if(isPaticle){
			 ptime += Gdx.graphics.getDeltaTime();	
			 pindex += 1;
			 if(pindex%10 == 0){
				 pindex = 0;
				 TPActor.setPosition(paticle_x, paticle_y);
			 }		 
			 if(ptime >=1.5f){
				 ptime = 0;
				 isPaticle = false;	
			 }		 
		}
		 // The check fires once maijinbi's x equals coin.x, the MoveTo target set by the recharge
		 // handlers. Parking the image at -100 stops it from firing again. coinLabel is refreshed
		 // here for recharges, so the shown total changes when the coin arrives rather than when
		 // payment completes.
		 if(maijinbi.x == coin.x){//展示一个金币旋转飞到主程序
			 TPActor.setPosition(coin.x+50, coin.y+18);
			 maijinbi.x = -100;
			 coinLabel.setText(Integer.toString(goldNum));
		 }
		 
		 // The same arrival check applies to the bought item reaching the bag tab. The item is
		 // parked off screen, and the point badge is placed near the top of the bag tab until the
		 // bag tab is opened.
		 if(koudai_jiangpin.x == bag.x){//道具飞到包裹后显示提示点
			 TPActor.setPosition(bag.x+bag.width/2, bag.y+bag.height/2);
			 koudai_jiangpin.x = -100;
			 point.x = bag.x + (bag.width-point.width)/2;
			 point.y  = bag.y + (bag.height-10);
		 }
		 
		 
		 // pop is acted and drawn after shop, so the popup overlays the whole shop while isPop is
		 // set.
		 if(isPop){ 
				pop.act(Gdx.graphics.getDeltaTime());
				pop.draw(); 
			}
		 
	
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void hide() {
		// Resources are released here, not in dispose(), which is empty. TPActor is taken off the
		// stage before the stages and the actor are disposed, then the font and the textures that
		// show() loads itself, outside the asset manager.
		shop.removeActor(TPActor);
		
		shop.dispose();
		pop.dispose();
		TPActor.dispose();
		font_point.dispose();
		point.getRegion().getTexture().dispose();
		bcz1.getRegion().getTexture().dispose();
		bcz2.getRegion().getTexture().dispose();
		bcz3.getRegion().getTexture().dispose();
		bcz4.getRegion().getTexture().dispose();
		bcz5.getRegion().getTexture().dispose();
		maijinbi.getRegion().getTexture().dispose();
	}
	
	
	/**
	 * Registers a listener for every tab, strip and recharge button. The three tab listeners and
	 * moneyContent() each add their own group of actors and remove the other two groups.
	 */
	private void setClick(){ //设置控件监听
		
		 // Restores the buy tab: it swaps the three tab regions, re-adds the six strips and
		 // removes the bag and money groups.
		 buy.setClickListener(new ClickListener() {				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					game.playerSoundClick(1);
					
					buy.setRegion(buydown);
					bag.setRegion(bagup);
					money.setRegion(moneyup);
					
					
					shop.addActor(libao);
					shop.addActor(jiangluos);
					shop.addActor(fuhuo);
					shop.addActor(duanpai);
					shop.addActor(huojian);
					shop.addActor(xinji);
					// koudai_jiangpin is re-added after the strips so that a flying item draws
					// above them.
					shop.addActor(koudai_jiangpin);
					
					shop.removeActor(baoguo_ditu1);
					shop.removeActor(baoguo_ditu2);
					shop.removeActor(baoguo_ditu3);
					shop.removeActor(baoguo_ditu4);
					shop.removeActor(baoguo_ditu5);					
					shop.removeActor(bdun);
					shop.removeActor(bhuojian);
					shop.removeActor(bjialuosan);
					shop.removeActor(bfuhuo);
					shop.removeActor(bxjin);				
					shop.removeActor(wz1);
					shop.removeActor(wz2);
					shop.removeActor(wz3);
					shop.removeActor(wz4);
					shop.removeActor(wz5);	
					shop.removeActor(koudai1);
					shop.removeActor(koudai2);
					shop.removeActor(koudai3);
					shop.removeActor(koudai4);
					shop.removeActor(koudai5);
					
					shop.removeActor(czdk1);
					shop.removeActor(czdk2);
					shop.removeActor(czdk3);
					shop.removeActor(czdk4);
					shop.removeActor(czdk5);									
					shop.removeActor(cz1);
					shop.removeActor(cz2);
					shop.removeActor(cz3);
					shop.removeActor(cz4);
					shop.removeActor(cz5);
					shop.removeActor(bcz1);
					shop.removeActor(bcz2);
					shop.removeActor(bcz3);
					shop.removeActor(bcz4);
					shop.removeActor(bcz5);
					
					shop.removeActor(maijinbi);
					
					
				}
				
			});
		 
		 // Opens the bag tab: it hides the buy strips and the money tiles and shows the bag grid
		 // with fresh counts.
		 bag.setClickListener(new ClickListener() {	

				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					game.playerSoundClick(1);
					buy.setRegion(buyup);
					bag.setRegion(bagdown);
					money.setRegion(moneyup);
					
					shop.removeActor(libao);
					shop.removeActor(jiangluos);
					shop.removeActor(fuhuo);
					shop.removeActor(duanpai);
					shop.removeActor(huojian);
					shop.removeActor(xinji);
					shop.removeActor(koudai_jiangpin);
					
					// Opening the bag moves the arrival badge off screen until the next purchase
					// lands.
					point.x = -100;
					point.y = -100;
					
					shop.addActor(baoguo_ditu1);
					shop.addActor(baoguo_ditu2);
					shop.addActor(baoguo_ditu3);
					shop.addActor(baoguo_ditu4);
					shop.addActor(baoguo_ditu5);					
					shop.addActor(bdun);
					shop.addActor(bhuojian);
					shop.addActor(bjialuosan);
					shop.addActor(bfuhuo);
					shop.addActor(bxjin);				
					shop.addActor(wz1);
					shop.addActor(wz2);
					shop.addActor(wz3);
					shop.addActor(wz4);
					shop.addActor(wz5);	
					
					
					
					shop.addActor(koudai1);
					shop.addActor(koudai2);
					shop.addActor(koudai3);
					shop.addActor(koudai4);
					shop.addActor(koudai5);
					// The counts may have changed through purchases since the labels were built in
					// show(), so their text is set again on each opening.
					koudai1.setText(Integer.toString(koudai1_num));
					koudai2.setText(Integer.toString(koudai2_num));
					koudai3.setText(Integer.toString(koudai3_num));
					koudai4.setText(Integer.toString(koudai4_num));
					koudai5.setText(Integer.toString(koudai5_num));
					
					
					
					shop.removeActor(czdk1);
					shop.removeActor(czdk2);
					shop.removeActor(czdk3);
					shop.removeActor(czdk4);
					shop.removeActor(czdk5);
					
					
					shop.removeActor(cz1);
					shop.removeActor(cz2);
					shop.removeActor(cz3);
					shop.removeActor(cz4);
					shop.removeActor(cz5);
					shop.removeActor(bcz1);
					shop.removeActor(bcz2);
					shop.removeActor(bcz3);
					shop.removeActor(bcz4);
					shop.removeActor(bcz5);
					
					shop.removeActor(maijinbi);
						
				}
			});
		 
		 // Shares moneyContent() with toMoney(), so the popup and the tab show the same recharge
		 // view.
		 money.setClickListener(new ClickListener() {	
				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					game.playerSoundClick(1);
					moneyContent();
				}
			});
		
		 // Saves the coin balance and the five item counts, one commit per key, then leaves the
		 // shop. The in-memory values are written back here.
		 cha.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					game.playerSoundClick(1);
					GameMain.instense.getSharedPreferences().edit().putInt("coin", goldNum).commit();//保存金币
					
					
					GameMain.instense.getSharedPreferences().edit().putInt("jiangluos", koudai1_num).commit();//保存道具数量
					GameMain.instense.getSharedPreferences().edit().putInt("dunpai", koudai2_num).commit();//保存道具数量
					GameMain.instense.getSharedPreferences().edit().putInt("xjin", koudai3_num).commit();//保存道具数量
					GameMain.instense.getSharedPreferences().edit().putInt("huojian", koudai4_num).commit();//保存道具数量
					GameMain.instense.getSharedPreferences().edit().putInt("fuhuo", koudai5_num).commit();//保存道具数量
					
					
					// screenIndex is the value passed to the constructor and chooses where the
					// shop returns to.
					if(screenIndex == 1){
						game.setScreen(new LibgdxBeginScreen(game));
						
					}else{
						if(koudai5_num>0){
							game.setScreen(new CAT_GameScreen1(game));							
						}else{
							game.setScreen(new CAT_GameScreen1(game));							
						}
					}
				}
			});

		 //购买礼包的逻辑
		 libao.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					// Starts an offline payment for product code "006" and handles the outcome
					// asynchronously in onResult.
					GameMain.payOffLine("006", new GameEventHandler() {
						@Override
						public void onResult(Result args) {
							// msg starts as the failure text and is replaced only on the branches
							// below. The toast at the end always shows whichever text was set.
							PayResult payResult = (PayResult) args;
							String msg = "支付失败";
							Map<String, String> resultMap = payResult.getResultMap();
							// Rewards are considered only when returnCode is "0" and errMsg is
							// "success". Any other combination keeps the failure message.
							if ("0".equals(resultMap.get("returnCode"))) { 
								if ("success".equals(resultMap.get("errMsg"))) {
			
									// When isCheckReturnCode is "yes", returnCode stays in the map
									// and so becomes part of the signed data. Otherwise both keys
									// are removed before signing.
									if (resultMap.containsKey("isCheckReturnCode") && "yes".equals(resultMap.get("isCheckReturnCode"))) {	
										resultMap.remove("isCheckReturnCode");						
									} else {
										resultMap.remove("isCheckReturnCode"); 
										resultMap.remove("returnCode");
									}
									// sign is taken out of the map so that the remaining entries
									// are exactly what getSignData turns into the data to verify.
									String sign = resultMap.remove("sign");
									// Checks the signature over the remaining entries with the
									// embedded public key string, and the result drives both the
									// message and the reward.
									boolean isSuccess = RSAUtil.doCheck(GameBoxUtil.getSignData(resultMap), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtnlJ77ZAVV6cFF3/CZM57vLbW/RIYNFkLfyqRU5qVNLUpsuFzaBIJglhqU0u5LwYUSBsMDVIFjRv5Bp5G7VN8LFP8IOdJXQwzTI99OYvvTvYJiUvfDQlCKG4gmJXfnT4EFHLG4VTvNNcUnA649Mf6dEcF3/HfTYoKln4fEo35vy7tuJ0RgGd2VqKCMEIcp98IyaKKRZpRJ2eqrBo1cNhanWH6pdVT1TdCrViVVit6mXUqC6Oipwf1o+68bO5twewnRolRfzIkV2amXYGTAHAMCekBTLglFpoGngg+w6xQ/qJN4AwUGx1Xom8UvgERAz+U8DP7eKuX0UAX/49vnz1eQIDAQAB");
									if (isSuccess) {						
										msg = "支付成功";
									} else { 
										msg = "支付成功，但验签失败";				    	
									}	
									
									game.playerSoundClick(1);
									
									// A verified payment adds 6 to each of the five counts.
									// goldNum is unchanged, and decreaseCoin() only re-shows the
									// balance and flies baoxiang from the libao strip to the bag
									// tab.
									if (isSuccess) {
									koudai1_num += 6;
									koudai5_num += 6; 
									koudai2_num += 6;
									koudai4_num += 6;
									koudai3_num += 6;
									
									
									decreaseCoin(baoxiang,libao);
									}
									
									// payOver is called in the success branch whether or not the
									// signature check passed.
									GameMain.payOver("006");
								}				
							} else if ("30002".equals(resultMap.get("returnCode"))) {			// 30002:结果查询超时
								msg = "支付结果查询超时";
							}
			
							GameMain.instense.showToast(msg);
						}
						
						@Override
						public String getGameSign(String method, String ts, String body) {
							// Returns null, so no game-side signature is supplied to the SDK.
							return null;
						}	
					});
				}
			});

		 
		 //以下是道具加载区域
		 //降落伞 800金币3个
		 jiangluos.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					
					game.playerSoundClick(1);
					
					// Costs 800 coins for 3 of koudai1. For example, 750 coins opens the popup,
					// while 800 coins buys and leaves 0. The balance is deducted before
					// decreaseCoin() shows it.
					if(goldNum>= 800 ){				
						koudai1_num += 3;
						goldNum -= 800;					
						decreaseCoin(koudai_jiangluos,jiangluos);
					}else{
						 popMessage();	//进入弹框	
					}
				}
			});
		 
		 //复活药 2800金币3个
		 fuhuo.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					
					game.playerSoundClick(1);
					
					// Costs 2800 coins for 3 of koudai5, and a shortfall opens the popup instead.
					if(goldNum>= 2800 ){
						
						koudai5_num += 3;
						goldNum -= 2800;					
						decreaseCoin(koudai_fuhuo,fuhuo);
					}else{
						 popMessage();	//进入弹框	
					}
					
				}
			});
		 
		 //盾牌 800金币3个
		 duanpai.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					
					game.playerSoundClick(1);
					
					// Costs 800 coins for 3 of koudai2, and a shortfall opens the popup instead.
					if(goldNum>= 800 ){	
						
						koudai2_num += 3;
						goldNum -= 800;					
						decreaseCoin(koudai_hudun,duanpai);
						
					}else{
						 popMessage();	
					}			
				
				}
			});
		 
		 //火箭 1600金币3个
		 huojian.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					
					game.playerSoundClick(1);
					
					// Costs 1600 coins for 3 of koudai4, and a shortfall opens the popup instead.
					if(goldNum>= 1600 ){	
						
						koudai4_num += 3;
						goldNum -= 1600;					
						decreaseCoin(koudai_huojian,huojian);
						
					}else{
						 popMessage();	//进入弹框	
					}			
					
					
				}
			});
		 //xijin道具 1200金币3个
		 xinji.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					
					game.playerSoundClick(1);
					
					// Costs 1200 coins for 3 of koudai3, and a shortfall opens the popup instead.
					if(goldNum>= 1200 ){	
						
						koudai3_num += 3;
						goldNum -= 1200;					
						decreaseCoin(koudai_xiji,xinji);
						
					}else{
						 popMessage();	//进入弹框	
					}			
					
					
				}
			});
		 		 
		 //以下是充值区域 使用sdk提供的接口
		 bcz5.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					// Logs the touch coordinates of the click before the payment starts.
					Log.e("MXR", "arg1:"+arg1+"      arg2:"+arg2);
					// Uses the same result handling as the libao payment, with product code "005",
					// but rewards coins instead of items.
					GameMain.payOffLine("005", new GameEventHandler() {
						@Override
						public void onResult(Result args) {
							PayResult payResult = (PayResult) args;
							String msg = "支付失败";
							Map<String, String> resultMap = payResult.getResultMap();
							if ("0".equals(resultMap.get("returnCode"))) { 
								if ("success".equals(resultMap.get("errMsg"))) {
			
									if (resultMap.containsKey("isCheckReturnCode") && "yes".equals(resultMap.get("isCheckReturnCode"))) {	
										resultMap.remove("isCheckReturnCode");						
									} else {
										resultMap.remove("isCheckReturnCode"); 
										resultMap.remove("returnCode");
									}
									String sign = resultMap.remove("sign");
									boolean isSuccess = RSAUtil.doCheck(GameBoxUtil.getSignData(resultMap), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtnlJ77ZAVV6cFF3/CZM57vLbW/RIYNFkLfyqRU5qVNLUpsuFzaBIJglhqU0u5LwYUSBsMDVIFjRv5Bp5G7VN8LFP8IOdJXQwzTI99OYvvTvYJiUvfDQlCKG4gmJXfnT4EFHLG4VTvNNcUnA649Mf6dEcF3/HfTYoKln4fEo35vy7tuJ0RgGd2VqKCMEIcp98IyaKKRZpRJ2eqrBo1cNhanWH6pdVT1TdCrViVVit6mXUqC6Oipwf1o+68bO5twewnRolRfzIkV2amXYGTAHAMCekBTLglFpoGngg+w6xQ/qJN4AwUGx1Xom8UvgERAz+U8DP7eKuX0UAX/49vnz1eQIDAQAB");
									if (isSuccess) {						
										msg = "支付成功";
									} else { 
										msg = "支付成功，但验签失败";				    	
									}	
									if (isSuccess) {
									// A verified payment adds 8500 coins, but coinLabel is only
									// updated in render() when the coin animation arrives.
									goldNum += 8500;
									 
									// Starts the coin image centred on tile czdk5 and points the
									// particle effect at the same centre, which render() keeps
									// re-anchoring for 1.5 seconds.
									maijinbi.x = czdk5.x +(czdk5.width-maijinbi.width)/2;
									 maijinbi.y = czdk5.y +(czdk5.height-maijinbi.height)/2;
									 
									 ptime = 0f;				 
									 isPaticle = true;
									 paticle_x = czdk5.x+ czdk5.width/2;
									 paticle_y = czdk5.y+ czdk5.height/2;
									 TPActor.setPosition(paticle_x, paticle_y);
									 shop.addActor(TPActor);
									
									 // Shrinks the coin to 0.1 scale almost instantly (0.01 s),
									 // grows it to 1.2 over 1 s, then moves it to the coin icon
									 // over 0.6 s. That is about 1.61 s in total before render()
									 // detects the arrival.
									 maijinbi.action(Sequence.$(ScaleTo.$(0.1f, 0.1f, 0.01f),ScaleTo.$(1.2f, 1.2f, 1f),MoveTo.$(coin.x,coin.y,0.6f)));
									 game.playerSoundClick(10010);
									
									
									}
									GameMain.payOver("005");
								}				
							} else if ("30002".equals(resultMap.get("returnCode"))) {			// 30002:结果查询超时
								msg = "支付结果查询超时";
							}
							GameMain.instense.showToast(msg);
						}
						
						@Override
						public String getGameSign(String method, String ts, String body) {
							return null;
						}	
					});
				}
			});
		 
		 //充值7000金币
		 bcz4.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					Log.e("MXR", "arg1:"+arg1+"      arg2:"+arg2);
					// Same flow as the 8500 recharge, with product code "004", 7000 coins, and
					// tile czdk4 as the animation start.
					GameMain.payOffLine("004", new GameEventHandler() {
						@Override
						public void onResult(Result args) {
							PayResult payResult = (PayResult) args;
							String msg = "支付失败";
							Map<String, String> resultMap = payResult.getResultMap();
							if ("0".equals(resultMap.get("returnCode"))) { 
								if ("success".equals(resultMap.get("errMsg"))) {
			
									if (resultMap.containsKey("isCheckReturnCode") && "yes".equals(resultMap.get("isCheckReturnCode"))) {	
										resultMap.remove("isCheckReturnCode");						
									} else {
										resultMap.remove("isCheckReturnCode"); 
										resultMap.remove("returnCode");
									}
									String sign = resultMap.remove("sign");
									boolean isSuccess = RSAUtil.doCheck(GameBoxUtil.getSignData(resultMap), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtnlJ77ZAVV6cFF3/CZM57vLbW/RIYNFkLfyqRU5qVNLUpsuFzaBIJglhqU0u5LwYUSBsMDVIFjRv5Bp5G7VN8LFP8IOdJXQwzTI99OYvvTvYJiUvfDQlCKG4gmJXfnT4EFHLG4VTvNNcUnA649Mf6dEcF3/HfTYoKln4fEo35vy7tuJ0RgGd2VqKCMEIcp98IyaKKRZpRJ2eqrBo1cNhanWH6pdVT1TdCrViVVit6mXUqC6Oipwf1o+68bO5twewnRolRfzIkV2amXYGTAHAMCekBTLglFpoGngg+w6xQ/qJN4AwUGx1Xom8UvgERAz+U8DP7eKuX0UAX/49vnz1eQIDAQAB");
									if (isSuccess) {						
										msg = "支付成功";
									} else { 
										msg = "支付成功，但验签失败";				    	
									}	
									if (isSuccess) {
									goldNum += 7000;
									 
									maijinbi.x = czdk4.x +(czdk4.width-maijinbi.width)/2;
									 maijinbi.y = czdk4.y +(czdk4.height-maijinbi.height)/2;
									 
									 ptime = 0f;				 
									 isPaticle = true;
									 
									 paticle_x = czdk4.x+ czdk4.width/2;
									 paticle_y = czdk4.y+ czdk4.height/2;
									 TPActor.setPosition(paticle_x, paticle_y);
									 shop.addActor(TPActor);
									
									 maijinbi.action(Sequence.$(ScaleTo.$(0.1f, 0.1f, 0.01f),ScaleTo.$(1.2f, 1.2f, 1f),MoveTo.$(coin.x,coin.y,0.6f)));
									 game.playerSoundClick(10010);
									
									
									}
									GameMain.payOver("004");
								}				
							} else if ("30002".equals(resultMap.get("returnCode"))) {			// 30002:结果查询超时
								msg = "支付结果查询超时";
							}
			
							GameMain.instense.showToast(msg);
						}
						
						@Override
						public String getGameSign(String method, String ts, String body) {
							return null;
						}	
					});
				}
			});
		 
		 //充值4200金币
		 bcz3.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					Log.e("MXR", "arg1:"+arg1+"      arg2:"+arg2);
					// Same flow with product code "003", 4200 coins, and tile czdk3 as the
					// animation start.
					GameMain.payOffLine("003", new GameEventHandler() {
						@Override
						public void onResult(Result args) {
							PayResult payResult = (PayResult) args;
							String msg = "支付失败";
							Map<String, String> resultMap = payResult.getResultMap();
							if ("0".equals(resultMap.get("returnCode"))) { 
								if ("success".equals(resultMap.get("errMsg"))) {
			
									if (resultMap.containsKey("isCheckReturnCode") && "yes".equals(resultMap.get("isCheckReturnCode"))) {	
										resultMap.remove("isCheckReturnCode");						
									} else {
										resultMap.remove("isCheckReturnCode"); 
										resultMap.remove("returnCode");
									}
									String sign = resultMap.remove("sign");
									boolean isSuccess = RSAUtil.doCheck(GameBoxUtil.getSignData(resultMap), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtnlJ77ZAVV6cFF3/CZM57vLbW/RIYNFkLfyqRU5qVNLUpsuFzaBIJglhqU0u5LwYUSBsMDVIFjRv5Bp5G7VN8LFP8IOdJXQwzTI99OYvvTvYJiUvfDQlCKG4gmJXfnT4EFHLG4VTvNNcUnA649Mf6dEcF3/HfTYoKln4fEo35vy7tuJ0RgGd2VqKCMEIcp98IyaKKRZpRJ2eqrBo1cNhanWH6pdVT1TdCrViVVit6mXUqC6Oipwf1o+68bO5twewnRolRfzIkV2amXYGTAHAMCekBTLglFpoGngg+w6xQ/qJN4AwUGx1Xom8UvgERAz+U8DP7eKuX0UAX/49vnz1eQIDAQAB");
									if (isSuccess) {						
										msg = "支付成功";
									} else { 
										msg = "支付成功，但验签失败";				    	
									}	
									if (isSuccess) {
									goldNum += 4200;
									 
									maijinbi.x = czdk3.x +(czdk3.width-maijinbi.width)/2;
									 maijinbi.y = czdk3.y +(czdk3.height-maijinbi.height)/2;
									 
									 ptime = 0f;				 
									 isPaticle = true;
									 paticle_x = czdk3.x+ czdk3.width/2;
									 paticle_y = czdk3.y+ czdk3.height/2;
									 TPActor.setPosition(paticle_x, paticle_y);
									 shop.addActor(TPActor);
									
									 maijinbi.action(Sequence.$(ScaleTo.$(0.1f, 0.1f, 0.01f),ScaleTo.$(1.2f, 1.2f, 1f),MoveTo.$(coin.x,coin.y,0.6f)));
									 game.playerSoundClick(10010);
									
									
									}
									GameMain.payOver("003");
								}				
							} else if ("30002".equals(resultMap.get("returnCode"))) {			// 30002:结果查询超时
								msg = "支付结果查询超时";
							}
			
							GameMain.instense.showToast(msg);
						}
						
						@Override
						public String getGameSign(String method, String ts, String body) {
							return null;
						}	
					});
				}
			});
		 
		 //充值2700金币
		 bcz2.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					Log.e("MXR", "arg1:"+arg1+"      arg2:"+arg2);
					// Same flow with product code "002", 2700 coins, and tile czdk2 as the
					// animation start.
					GameMain.payOffLine("002", new GameEventHandler() {
						@Override
						public void onResult(Result args) {
							PayResult payResult = (PayResult) args;
							String msg = "支付失败";
							Map<String, String> resultMap = payResult.getResultMap();
							if ("0".equals(resultMap.get("returnCode"))) { 
								if ("success".equals(resultMap.get("errMsg"))) {
			
									if (resultMap.containsKey("isCheckReturnCode") && "yes".equals(resultMap.get("isCheckReturnCode"))) {	
										resultMap.remove("isCheckReturnCode");						
									} else {
										resultMap.remove("isCheckReturnCode"); 
										resultMap.remove("returnCode");
									}
									String sign = resultMap.remove("sign");
									boolean isSuccess = RSAUtil.doCheck(GameBoxUtil.getSignData(resultMap), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtnlJ77ZAVV6cFF3/CZM57vLbW/RIYNFkLfyqRU5qVNLUpsuFzaBIJglhqU0u5LwYUSBsMDVIFjRv5Bp5G7VN8LFP8IOdJXQwzTI99OYvvTvYJiUvfDQlCKG4gmJXfnT4EFHLG4VTvNNcUnA649Mf6dEcF3/HfTYoKln4fEo35vy7tuJ0RgGd2VqKCMEIcp98IyaKKRZpRJ2eqrBo1cNhanWH6pdVT1TdCrViVVit6mXUqC6Oipwf1o+68bO5twewnRolRfzIkV2amXYGTAHAMCekBTLglFpoGngg+w6xQ/qJN4AwUGx1Xom8UvgERAz+U8DP7eKuX0UAX/49vnz1eQIDAQAB");
									if (isSuccess) {						
										msg = "支付成功";
									} else { 
										msg = "支付成功，但验签失败";				    	
									}	
									
									if (isSuccess) {
									goldNum += 2700;
									 
									 maijinbi.x = czdk2.x +(czdk2.width-maijinbi.width)/2;
									 maijinbi.y = czdk2.y +(czdk2.height-maijinbi.height)/2;
									 
									 ptime = 0f;				 
									 isPaticle = true;
									 paticle_x = czdk2.x+ czdk2.width/2;
									 paticle_y = czdk2.y+ czdk2.height/2;
									 TPActor.setPosition(paticle_x, paticle_y);
									 shop.addActor(TPActor);
									
									 maijinbi.action(Sequence.$(ScaleTo.$(0.1f, 0.1f, 0.01f),ScaleTo.$(1.2f, 1.2f, 1f),MoveTo.$(coin.x,coin.y,0.6f)));
									 game.playerSoundClick(10010);
									
									
									}
									GameMain.payOver("002");
								}				
							} else if ("30002".equals(resultMap.get("returnCode"))) {			// 30002:结果查询超时
								msg = "支付结果查询超时";
							}
			
							GameMain.instense.showToast(msg);
						}
						
						@Override
						public String getGameSign(String method, String ts, String body) {
							return null;
						}	
					});
				}
			});
		 
		 //充值1300金币
		 bcz1.setClickListener(new ClickListener() {				
				
				@Override
				public void click(Actor arg0, float arg1, float arg2) {
					Log.e("MXR", "arg1:"+arg1+"      arg2:"+arg2);
					// Same flow with product code "001", 1300 coins, and tile czdk1 as the
					// animation start.
					GameMain.payOffLine("001", new GameEventHandler() {
						@Override
						public void onResult(Result args) {
							PayResult payResult = (PayResult) args;
							String msg = "支付失败";
							Map<String, String> resultMap = payResult.getResultMap();
							if ("0".equals(resultMap.get("returnCode"))) { 
								if ("success".equals(resultMap.get("errMsg"))) {
			
									if (resultMap.containsKey("isCheckReturnCode") && "yes".equals(resultMap.get("isCheckReturnCode"))) {	
										resultMap.remove("isCheckReturnCode");						
									} else {
										resultMap.remove("isCheckReturnCode"); 
										resultMap.remove("returnCode");
									}
									String sign = resultMap.remove("sign");
									boolean isSuccess = RSAUtil.doCheck(GameBoxUtil.getSignData(resultMap), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtnlJ77ZAVV6cFF3/CZM57vLbW/RIYNFkLfyqRU5qVNLUpsuFzaBIJglhqU0u5LwYUSBsMDVIFjRv5Bp5G7VN8LFP8IOdJXQwzTI99OYvvTvYJiUvfDQlCKG4gmJXfnT4EFHLG4VTvNNcUnA649Mf6dEcF3/HfTYoKln4fEo35vy7tuJ0RgGd2VqKCMEIcp98IyaKKRZpRJ2eqrBo1cNhanWH6pdVT1TdCrViVVit6mXUqC6Oipwf1o+68bO5twewnRolRfzIkV2amXYGTAHAMCekBTLglFpoGngg+w6xQ/qJN4AwUGx1Xom8UvgERAz+U8DP7eKuX0UAX/49vnz1eQIDAQAB");
									if (isSuccess) {						
										msg = "支付成功";
									} else { 
										msg = "支付成功，但验签失败";				    	
									}					    
									
									if (isSuccess) {
									goldNum += 1300;
									 
									 maijinbi.x = czdk1.x +(czdk1.width-maijinbi.width)/2;
									 maijinbi.y = czdk1.y +(czdk1.height-maijinbi.height)/2;
									 
									 ptime = 0f;				 
									 isPaticle = true;
									 paticle_x = czdk1.x+ czdk1.width/2;
									 paticle_y = czdk1.y+ czdk1.height/2;
									 TPActor.setPosition(paticle_x, paticle_y);
									 shop.addActor(TPActor);
									
									 maijinbi.action(Sequence.$(ScaleTo.$(0.1f, 0.1f, 0.01f),ScaleTo.$(1.2f, 1.2f, 1f),MoveTo.$(coin.x,coin.y,0.6f)));
									 
									 game.playerSoundClick(10010);
									
									}
									GameMain.payOver("001");
								}				
							} else if ("30002".equals(resultMap.get("returnCode"))) {			// 30002:结果查询超时
								msg = "支付结果查询超时";
							}
			
							GameMain.instense.showToast(msg);
						}
						
						@Override
						public String getGameSign(String method, String ts, String body) {
							return null;
						}	
					});
				}
			});
	}
	
	/**
	 * Despite the name, this method subtracts nothing. Callers change goldNum first, and this
	 * method re-displays the balance and animates the bought item. The particle effect is placed
	 * at the coin icon offset by (50, 18), and because isPaticle is not set here, render() does
	 * not move it afterwards.
	 */
	private void decreaseCoin(TextureRegion tex,Image image){
		
		 TPActor.setPosition(coin.x+50, coin.y+18);
		 shop.addActor(TPActor);
		coinLabel.setText(Integer.toString(goldNum));
		
		// Reuses the single flying image by giving it the bought item's region. It starts 10 units
		// right of and 5 units above the tapped strip.
		koudai_jiangpin.setRegion(tex);
		koudai_jiangpin.x = image.x+10;
		koudai_jiangpin.y = image.y+5;
		 
		// Grows the item to 1.4 scale over 0.5 s, then moves it to the bag tab over 0.6 s.
		// render() treats x == bag.x as the arrival.
		koudai_jiangpin.action(Sequence.$(ScaleTo.$(1.4f, 1.4f, 0.5f),MoveTo.$(bag.x,bag.y,0.6f)));
		
		 game.playerSoundClick(10010);
	}
	
	
 	//弹出框
	public void popMessage(){	
		// Called when coins are short. The popup starts drawing on the next frame and receives all
		// input until it calls back.
		isPop = true;		//进入弹框
		Gdx.input.setInputProcessor(pop);	//将输入切换到pop弹框
	}
	
	
	//切换到充值页
	public void toMoney(){	
		// Unlike closePop(), this keeps the current pop instance, switches shop to the recharge
		// tab and returns input to shop.
		isPop = false;
		
		moneyContent();
		Gdx.input.setInputProcessor(shop);	//将输入切换到商店		
	}
	
	//关闭弹框
	public void closePop(){		
		isPop = false;//关闭弹框
		
		// The popup stage is disposed and replaced with a new instance on close, so the next popup
		// is built the same way as the first.
		pop.dispose();
		pop = new ShoppingStage(480, 800, false,game,this);//将商店传递进去
		
		Gdx.input.setInputProcessor(shop);	//将输入切换到商店	
	}
	
	/**
	 * Shows the recharge tab: it marks the money tab as selected, removes the buy and bag groups
	 * and adds the five recharge tiles with their captions and buttons.
	 */
	private void moneyContent(){
		
		buy.setRegion(buyup);
		bag.setRegion(bagup); 
		money.setRegion(moneydown);
		
		
		shop.removeActor(libao);
		shop.removeActor(jiangluos);
		shop.removeActor(fuhuo);
		shop.removeActor(duanpai);
		shop.removeActor(huojian);
		shop.removeActor(xinji);
		shop.removeActor(koudai_jiangpin);
		
		shop.removeActor(baoguo_ditu1);
		shop.removeActor(baoguo_ditu2);
		shop.removeActor(baoguo_ditu3);
		shop.removeActor(baoguo_ditu4);
		shop.removeActor(baoguo_ditu5);					
		shop.removeActor(bdun);
		shop.removeActor(bhuojian);
		shop.removeActor(bjialuosan);
		shop.removeActor(bfuhuo);
		shop.removeActor(bxjin);				
		shop.removeActor(wz1);
		shop.removeActor(wz2);
		shop.removeActor(wz3);
		shop.removeActor(wz4);
		shop.removeActor(wz5);
		
		shop.removeActor(koudai1);
		shop.removeActor(koudai2);
		shop.removeActor(koudai3);
		shop.removeActor(koudai4);
		shop.removeActor(koudai5);
			
		shop.addActor(czdk1);
		shop.addActor(czdk2);
		shop.addActor(czdk3);
		shop.addActor(czdk4);
		shop.addActor(czdk5);
		shop.addActor(cz1);
		shop.addActor(cz2);
		shop.addActor(cz3);
		shop.addActor(cz4);
		shop.addActor(cz5);
		
		shop.addActor(bcz1);
		shop.addActor(bcz2);
		shop.addActor(bcz3);
		shop.addActor(bcz4);
		shop.addActor(bcz5);
		
		// maijinbi is added after the tiles so the flying coin draws above them, and it is removed
		// again whenever the buy or bag tab opens.
		shop.addActor(maijinbi);
	}
	
}
