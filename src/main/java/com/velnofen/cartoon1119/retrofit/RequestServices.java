package com.velnofen.cartoon1119.retrofit;

import com.velnofen.cartoon1119.entity.BaseEntity;

import i.J;

import java.util.HashMap;

import l.c.i_2;
import l.c.l_2;
import l.c.o;

/**
 * Each method sends a map of String keys to J values to the relative path in its annotation and
 * returns a g.a.i_2 of BaseEntity.
 */
public interface RequestServices {


    /**
     * All endpoints share the same annotations and parameter type, so a new endpoint can copy this
     * pattern.
     */
    @i_2
    @l_2("api/activate")
    g.a.i_2<BaseEntity> StartActivate(@o HashMap<String, J> map);


    @i_2
    @l_2("api/advert/pv")
    g.a.i_2<BaseEntity> advertpv(@o HashMap<String, J> map);


    @i_2
    @l_2("api/android/versions")
    g.a.i_2<BaseEntity> androidversions(@o HashMap<String, J> map);


    @i_2
    @l_2("api/my/award/record")
    g.a.i_2<BaseEntity> awardrecord(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/chapter/buyall")
    g.a.i_2<BaseEntity> cartoonbuyall(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/chapterlist")
    g.a.i_2<BaseEntity> cartoonchapterlist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/collect")
    g.a.i_2<BaseEntity> cartooncollect(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/collectlist")
    g.a.i_2<BaseEntity> cartooncollectlist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/gift")
    g.a.i_2<BaseEntity> cartoongift(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/info")
    g.a.i_2<BaseEntity> cartooninfo(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/monthlys")
    g.a.i_2<BaseEntity> cartoonmonthlys(@o HashMap<String, J> map);


    @i_2
    @l_2("api/cartoon/read")
    g.a.i_2<BaseEntity> cartoonread(@o HashMap<String, J> map);


    @i_2
    @l_2("api/comment/add")
    g.a.i_2<BaseEntity> commentadd(@o HashMap<String, J> map);


    @i_2
    @l_2("api/comment/info")
    g.a.i_2<BaseEntity> commentinfo(@o HashMap<String, J> map);


    @i_2
    @l_2("api/comment/like")
    g.a.i_2<BaseEntity> commentlike(@o HashMap<String, J> map);


    @i_2
    @l_2("api/comment/list")
    g.a.i_2<BaseEntity> commentlist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/freetime")
    g.a.i_2<BaseEntity> freetime(@o HashMap<String, J> map);


    @i_2
    @l_2("api/gift/buylist")
    g.a.i_2<BaseEntity> giftbuylist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/my/goldlist")
    g.a.i_2<BaseEntity> goldlist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/index")
    g.a.i_2<BaseEntity> index(@o HashMap<String, J> map);


    @i_2
    @l_2("api/label/cartoon")
    g.a.i_2<BaseEntity> labelcartoon(@o HashMap<String, J> map);


    @i_2
    @l_2("api/label/list")
    g.a.i_2<BaseEntity> labellist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/login/mobile")
    g.a.i_2<BaseEntity> loginmobile(@o HashMap<String, J> map);


    @i_2
    @l_2("api/login/qq")
    g.a.i_2<BaseEntity> loginqq(@o HashMap<String, J> map);


    @i_2
    @l_2("api/login/wx")
    g.a.i_2<BaseEntity> loginwx(@o HashMap<String, J> map);


    @i_2
    @l_2("api/my/message")
    g.a.i_2<BaseEntity> message(@o HashMap<String, J> map);


    @i_2
    @l_2("api/monthlys/buy")
    g.a.i_2<BaseEntity> monthlysbuy(@o HashMap<String, J> map);


    @i_2
    @l_2("api/monthlys/buylist")
    g.a.i_2<BaseEntity> monthlysbuylist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/monthlys/index")
    g.a.i_2<BaseEntity> monthlysindex(@o HashMap<String, J> map);


    @i_2
    @l_2("api/more")
    g.a.i_2<BaseEntity> more(@o HashMap<String, J> map);


    @i_2
    @l_2("api/pment")
    g.a.i_2<BaseEntity> pment(@o HashMap<String, J> map);


    @i_2
    @l_2("api/my/pmentlist")
    g.a.i_2<BaseEntity> pmentlist(@o HashMap<String, J> map);


    @i_2
    @l_2("api/my/pment/record")
    g.a.i_2<BaseEntity> pmentrecord(@o HashMap<String, J> map);


    @i_2
    @l_2("api/task/readtime")
    g.a.i_2<BaseEntity> readtime(@o HashMap<String, J> map);


    @i_2
    @l_2("api/renewal")
    g.a.i_2<BaseEntity> renewal(@o HashMap<String, J> map);


    @i_2
    @l_2("api/search")
    g.a.i_2<BaseEntity> search(@o HashMap<String, J> map);


    @i_2
    @l_2("api/send/msg")
    g.a.i_2<BaseEntity> sendmsg(@o HashMap<String, J> map);


    @i_2
    @l_2("api/task/share")
    g.a.i_2<BaseEntity> share(@o HashMap<String, J> map);


    @i_2
    @l_2("api/sign")
    g.a.i_2<BaseEntity> sign(@o HashMap<String, J> map);


    @i_2
    @l_2("api/sign/index")
    g.a.i_2<BaseEntity> signindex(@o HashMap<String, J> map);


    @i_2
    @l_2("api/task/getgold")
    g.a.i_2<BaseEntity> taskgetgold(@o HashMap<String, J> map);


    @i_2
    @l_2("api/user/back")
    g.a.i_2<BaseEntity> userback(@o HashMap<String, J> map);


    @i_2
    @l_2("api/user/info")
    g.a.i_2<BaseEntity> userinfo(@o HashMap<String, J> map);


    @i_2
    @l_2("api/rank")
    g.a.i_2<BaseEntity> userrank(@o HashMap<String, J> map);


    /**
     * This path has no "api/" prefix, unlike the others.
     */
    @i_2
    @l_2("user/versiondata")
    g.a.i_2<BaseEntity> versiondata(@o HashMap<String, J> map);


    @i_2
    @l_2("api/my/viplist")
    g.a.i_2<BaseEntity> viplist(@o HashMap<String, J> map);




    /**
     * This path names a .php file rather than an "api/" route.
     */
    @i_2
    @l_2("getcartoon.php")
    g.a.i_2<BaseEntity> aaaa(@o HashMap<String, J> map);
}
