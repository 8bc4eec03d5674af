package com.welnelix;

import com.briletec.core.a.b;
import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.a_2;
import com.briletec.core.components.ComponentContainer;
import com.briletec.core.components.af;
import com.briletec.core.components.ag;
import com.briletec.core.components.b_2;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;
import com.briletec.core.components.t;

public class AchievementWindow extends k {
    @Override
    public void initForm() {
        成就窗口 = this;
        myInit();
    }
    
    public AchievementWindow 成就窗口;
    
    public b_2 列表框1;
    
    public a_2 监听 = new a_2();
    
    public b 成功 = new b();
    
    public b 介绍 = new b();
    
    public t 文本框1;
    public ag 适配器1;
    public r 按钮1;
    
    private VisualComponent buildAchievementLayout() {
        af root = new af();
        root.h(-1);
        root.e("#FFFFFFFF");
        root.i(-1);
        
        列表框1 = new b_2();
        root.a(列表框1);
        列表框1.f("-0.0009宽");
        列表框1.g("0.0983高");
        列表框1.h().setId(1);
        列表框1.h("-2");
        列表框1.a(15.0F);
        列表框1.c(6);
        列表框1.a("{}");
        列表框1.i("0.7500高");
        
        文本框1 = new t();
        root.a(文本框1);
        文本框1.f("0.3556宽");
        文本框1.g("0.0420高");
        文本框1.h().setId(2);
        文本框1.a("获得的成就");
        文本框1.b("20");
        文本框1.h("0.3000宽");
        文本框1.a(20.0F);
        文本框1.c(5);
        文本框1.e(17);
        文本框1.i("0.0500高");
        
        按钮1 = new r();
        root.a(按钮1);
        按钮1.f("0.0028宽");
        按钮1.g("0.0046高");
        按钮1.h().setId(3);
        按钮1.a("<");
        按钮1.b("20");
        按钮1.h("0.1389宽");
        按钮1.a(50.0F);
        按钮1.c(8);
        按钮1.e(17);
        按钮1.i("0.0750高");
                
        return root;
    }
    
    /* 初始化 */
    public void myInit() {
        addView(buildAchievementLayout());
        a.a(this, "成就窗口", "创建完毕");
        a.a(this, "适配器1", "加载项目");
        a.a(this, "按钮1", "被单击");
        a.a(this, "成就窗口", "按下某键");
}
    
    //创建完毕
    public void 成就窗口$创建完毕() {
        隐藏标题栏();
        // The checks are independent rather than else-if, so every threshold reached adds its own
        // row. At 1,000,000, for example, three rows are added, in ascending order.
        if(VariableViewForm.金钱 >= 10000) {
            // 成功 and 介绍 are always appended in the same branch, so one index refers to the same
            // achievement in both lists.
            成功.a("小小梦想者");
            介绍.a("游戏里达到10000元资产");
            }
        if(VariableViewForm.金钱 >= 100000) {
            成功.a("十万元的迈步");
            介绍.a("游戏中达到十万元的资产");
            }
        if(VariableViewForm.金钱 >= 1000000) {
          成功.a("百万富翁");
          介绍.a("游戏中达到一百万元资产");
          }
        if(VariableViewForm.金钱 >= 10000000) {
            成功.a("千万富翁");
            介绍.a("游戏中达到一千万元的资产");
            }
        if(VariableViewForm.金钱 >= 100000000) {
            成功.a("亿元富豪");
            介绍.a("游戏赢家");
            }
        // The adapter is built only after both lists are filled. Below 10000 there are no rows.
        适配器1 = new ag(new ListLayoutForm(), 成功);
        
        列表框1.a(适配器1);
        
        列表框1.a(监听);
        
        }
    
    //适配器一
    public void 适配器1$加载项目(ComponentContainer view, int position) {
        // position indexes both parallel lists, which works only while they are appended together
        // above.
        view.a("文本框1").a(成功.a(position));
        view.a("文本框2").a(介绍.a(position));
        // Every row says achieved because only reached thresholds are ever added.
        view.a("文本框3").a("已达成");
        
    }
    
    //返回游戏界面
    public void 按钮1$被单击() {
        切换窗口(new Game(), 2);
    }

    //返回游戏界面
    public void 成就窗口$按下某键(int keyCode) {
        switch(keyCode) {
        // The back key goes to the same place as 按钮1.
        case 4:
            切换窗口(new Game(), 2);
        break;
        }
    }
}
