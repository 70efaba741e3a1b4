/*
 * Gathers the server addresses and request paths the app uses as string constants, with no logic
 * or state of its own. The short paths beginning app/ are relative and meant to follow BASE_URL.
 * Because BASE_URL ends in a slash and no path begins with one, plain concatenation puts exactly
 * one separator between them: login becomes the base followed by app/user/accountLogin. IMAGE_URL
 * is a separate host for stored images. The IMAGE_* constants at the end are query strings
 * starting with ?, so they go after an image address and ask the object store to process the image
 * before returning it. The three numbered widths (120, 250, 300) use resize mode m_lfit, which
 * keeps the aspect ratio, and convert to png, while IMAGE_WIDTH_450 and IMAGE_GAOSI name styles
 * whose settings live on the storage side rather than here.
 */
package cn.sellario.base.app;

/**
 * Every member is a public static final String set from a literal, so Java treats each as a
 * compile-time constant and copies it into any class that reads it; after editing a value, those
 * readers must be recompiled too. Some names share one value, such as confirmOrder and
 * personServiceJoinerConfirm, or searchCompany and hunterSearchCompany, so changing one string
 * leaves the other on the old path. Ali_Search is the only full address besides BASE_URL and
 * IMAGE_URL, and company (ECIV4/Search) is the only relative path not under app/.
 */
public class URLs {

    /**
     * Root for every relative path in this class. The trailing slash is required because the paths
     * start directly with app/ or ECIV4/; without it the port would run straight into the first
     * path segment. It uses HTTPS with an explicit port, so that port becomes part of every URL
     * built from it.
     */
    public static final String BASE_URL = "https://203.0.113.10:8020/";

    //图片地址
    public static final String IMAGE_URL = "https://oss-bucket.example/";

    //获取验证码
    public static final String getCode = "app/user/getCode";

    //验证码登录
    public static final String codeLogin = "app/user/shortcutLogin";

    //登录
    public static final String login = "app/user/accountLogin";

    //自动登录
    public static final String userTemporary = "app/user/temporary";

    //个人用户注册第一步
    public static final String getPersonalRegisterOne = "app/user/registerOne";

    //注册
    public static final String register = "app/user/register";

    //同意用户协议和隐私政策
    public static final String userAgreement = "app/user/agreement";

    //获取用户隐私协议条款
    public static final String privacy = "app/user/privacy";

    //单职注册
    public static final String singleRegister = "app/user/singleRegister";

    //公司注册
    public static final String companyRegister = "app/user/companyRegister";

    //微信登录
    public static final String wxlogin = "app/user/wxLogin";

    //判断该微信是否注册过
    public static final String isRegister = "app/user/isOpenId";

    //微信登录绑定手机号
    public static final String bindWechat = "app/user/bindingOpenId";

    //微信登录设置密码
    public static final String bindWechat2 = "app/user/settingBindingOpenId";

    //解绑微信
    public static final String unBindWechat = "app/user/unbindOpenId";

    /*--------------------------------------------------------------------------*/
    /*----------------------------------基础接口用--------------------------------*/
    /*--------------------------------------------------------------------------*/

    //修改密码
    public static final String editPassWord = "app/user/modifyByUUId";

    //忘记密码
    public static final String forgetPassword = "app/user/forgetPassword";

    //修改手机号第一步
    public static final String modifyPhone = "app/user/modifyPhone";

    //修改手机号第二步
    public static final String modifyPhone2 = "app/user/modifyPhoneUUid";

    //获取版本信息
    public static final String getVersion = "app/versions/list";

    //获取系统消息列表
    public static final String systemNews = "app/user/pushContentList";

    //获取系统消息内容
    public static final String systemNewsDetail = "app/user/pushContent";

    //注销账号
    public static final String delAccount = "app/user/cancel";

    //保存并发送屏蔽企业
    public static final String addShieldCompany = "app/singleton/shieldCompany";

    //删除屏蔽企业
    public static final String delShieldCompany = "app/singleton/shieldCompanyDel";

    //投诉
    public static final String appUserComplain = "app/user/appUserComplain";
    //上传token
    public static final String queryToken = "app/user/queryToken";

    //判断身份信息存在
    public static final String loginInfo = "app/user/loginIdentity";

    //意见反馈
    public static final String feedBack = "app/opinion/saveOpinion";

    //查询是否有未读系统消息
    public static final String systemNewsUnReadCount = "app/user/pushContentCount";

    //查询发票列表
    public static final String invoiceList = "app/user/invoiceList";

    //查询发票详情
    public static final String invoiceDetail = "app/user/invoiceDetails";

    //按照条件新增发票
    public static final String createInvoice = "app/user/Invoice";

    //发送发票
    public static final String giveInvoice = "app/user/giveInvoice";

    //提现接口
    public static final String withdraw = "app/user/withdraw";

    //保存支付宝账号
    public static final String saveAliPayAccount = "app/user/alipayAccount";

    //我的钱包页面
    public static final String myWallet = "app/wallet/list";

    //获取面试时间
    public static final String interviewDates = "app/user/futureInterview";

    //查询支付宝账号
    public static final String getAliPayAccount = "app/user/userAlipayAccount";

    //判断是否有待办事项
    public static final String userIsPending = "app/user/isPending";

    //判断是否为该用户联系人
    public static final String isLinkman = "app/user/isLinkman";

    //留存数据
    public static final String companySaveIsSend = "app/issend/saveIsSend";

    //修改当前所在经纬度
    public static final String updateLatLng = "app/singleton/latLng";

    //邀请列表
    public static final String inviteList = "app/user/inviteGift";

    //邀请记录详情
    public static final String inviteListDetail = "app/user/inviteGiftDetail";

    /*--------------------------------------------------------------------------*/
    /*---------------------------------个人用户借口------------------------------*/
    /*--------------------------------------------------------------------------*/

    //个人用户首页接口 需求获取城市
    public static final String personalHome = "app/singleton/home";

    //查询雷达周边的孤独者
    public static final String companyRadar = "app/singleton/radar";

    //查询职业目录
    public static final String occupation = "app/user/occupation";

    //批量保存工作经验数据
    public static final String workExpSet = "app/singleton/experienceSe";

    //批量删除工作经验数据
    public static final String workExpDel = "app/singleton/experienceDel";


    //批量保存教育经历数据
    public static final String eduExpSet = "app/singleton/educationSe";

    //批量删除教育经历数据
    public static final String eduExpDel = "app/singleton/educationDel";


    //批量保存工作期望数据
    public static final String workExpectSet = "app/singleton/jobExpectSe";

    //批量保存项目经历数据
    public static final String projectSet = "app/singleton/itemsSe";

    //批量删除项目经历数据
    public static final String projectDel = "app/singleton/itemsDel";

    //分页查询个人数据集合
    public static final String personData = "app/singleton/myData";

    //更改简历状态
    public static final String changeOrderStatus = "app/order/orderStatus";

    //个人端职位搜索
    public static final String personSearchPosition = "app/singleton/homeSearchPost";

    //个人端搜索企业
    public static final String personSearchCompany = "app/singleton/homeSearchCompany";

    //查询在线简历
    public static final String onLineResume = "app/singleton/information";

    //查询对该职位已经投递过的简历
    public static final String personalSendResume = "app/singleton/alreadyVitae";

    //分页查询个人端面试记录
    public static final String personalInterviewHistory = "app/singleton/interviewRecord";

    //根据企业id查询详情
    public static final String personalInterviewDetail = "app/singleton/interviewRecordDetails";

    //个人端待办面试
    public static final String personalInterviewPosition = "app/singleton/interview";

    //查询联系人
    public static final String personalContacts = "app/singleton/linkmanList";

    //查询屏蔽企业名称
    public static final String shieldCompanyList = "app/singleton/shieldCompanyList";

    //孤独者查询多伦对话列表
    public static final String personalCommunicationList = "app/singleton/communication";

    //个人端分页查询发布订单集合
    public static final String personalRewardManager = "app/singletonOccupation/list";

    //个人端分页查询委托集合
    public static final String personServiceJoiner = "app/singletonOccupation/competitive";

    //企业端/猎头端操作接单(不同的端只能处理对应端的接单)
    public static final String confirmOrder = "app/singletonOccupation/serverAccept";

    //个人端根据订单id查询详情
    public static final String personalRewardManagerDetail = "app/singletonOccupation/listById";

    //个人端修改职位
    public static final String personalRewardEdit = "app/singletonOccupation/modify";

    //个人端职位删除
    public static final String personalRewardDel = "app/singletonOccupation/del";

    //个人端服务器保存职位数据 数据插入
    public static final String personalRewardSave = "app/singletonOccupation/save";

    //查询收藏集合
    public static final String collectionList = "app/singleton/enshrineList";

    //添加收藏者（添加企业收藏也用这个）
    public static final String collectionPersonAdd = "app/singleton/enshrineSave";

    //取消收藏（个人和企业取消收藏也用这个）
    public static final String collectionPersonCancel = "app/singleton/enshrineDel";

    //查询分类联系人
    public static final String personalContactsType = "app/huntsman/linkmanClassify";

    //个人端验证是否为企业联系人/孤独者联系人
    public static final String searchHunter = "app/singleton/searchLinkman";

    //个人端验证是否为企业联系人/孤独者联系人(模糊查询)
    public static final String searchHunterVague = "app/singleton/searchLinkmanVague";

    //个人端添加平台猎头联系人接口
    public static final String personAddHunter = "app/singleton/addLinkman";

    //个人端服务订单确认接单
    public static final String personServiceJoinerConfirm = "app/singletonOccupation/serverAccept";

    //孤独者悬赏下单
    public static final String singletonPublishReward = "app/order/singletonPublish";

    //孤独者求职-服务
    public static final String singletonPublishServer = "app/order/singletonPublishServer";

    //孤独者接单-悬赏
    public static final String singletonAccept = "app/order/singletonAccept";

    //接受面试（孤独者-企业用户）
    public static final String acceptReward = "app/order/accept";

    //约定面试
    public static final String appointInterView = "app/order/pactInterview";

    //系统雷达-根据条件查询基本信息+职位数量
    public static final String oxManRadar = "app/company/radar";


    /*--------------------------------------------------------------------------------*/
    /*---------------------------------企业用户借口------------------------------------*/
    /*--------------------------------------------------------------------------------*/
    //获取行业类目1（分类查询行业数据 - 一级）
    public static final String industryListOne = "app/industry/listOne";
    //获取行业类目2（根据上级类目查询该分类下数据）
    public static final String industryListTwo = "app/industry/listCode";
    //获取职位类目1
    public static final String positionTypeListOne = "app/occupation/listOne";
    //获取职位类目2
    public static final String positionTypeListTwo = "app/occupation/listTwo";
    //获取职位类目3
    public static final String positionTypeListThree = "app/occupation/listThree";
    //获取职位模糊列表
    public static final String blurryThree = "app/occupation/blurryThree";
    //获取当前所在定位城市的hot列表
    public static final String hotCities = "app/areaMore/cityList";
    //获取全国海外城市城市列表
    public static final String allCities = "app/areaMore/list";
    //获取地区列表
    public static final String areaListOne = "app/areaMore/listOne";
    /**
     * Second level of the area hierarchy whose first level is areaListOne. All four area paths
     * share the app/areaMore/ prefix and differ only in their last segment.
     */
    public static final String areaListTwo = "app/areaMore/listTwo";
    /**
     * Third level of the same area family, also relative to BASE_URL like its neighbours.
     */
    public static final String areaListThree = "app/areaMore/listThree";
    /**
     * Fourth and deepest level of the area family defined here, still under app/areaMore/.
     */
    public static final String areaListFour = "app/areaMore/listFour";
    //企业用户首页内容
    public static final String companyHome = "app/company/home";
    //获取企业主页内容
    public static final String companyHomePage = "app/company/homepage";
    //编辑企业信息
    public static final String companyHomePageEdit = "app/company/modify";
    //获取猎头分类标签
    public static final String companyClassify = "app/company/vitaeClassify";
    //获取企业详情（查询企业详情不包括职位）
    public static final String companyInfo = "app/company/enterpriseInformation";

    //分页查询企业端集合
    public static final String companyInterviewHistory = "app/company/interviewRecord";

    //根据企业id查询详情
    public static final String companyInterviewDetail = "app/company/interviewDetails";

    //获取其他企业信息
    public static final String companyAddress = "app/company/otherCompany";

    //发送简历
    public static final String sendResume = "app/company/sendVitae";

    //查询联系人
    public static final String companyContacts = "app/company/linkmanList";

    //企业他的收藏 - 人
    public static final String companyCollectionPerson = "app/company/enshrineSingleton";

    //企业他的收藏 - 公司
    public static final String companyCollectionCompany = "app/company/enshrineCompany";

    //猎头添加联系人
    public static final String companyAddHunter = "app/company/addLinkman";

    //按照企业ID和时间查询待办事项
    public static final String companyInterviewPosition = "app/company/interview";

    //获取用户信息
    public static final String userInfo = "app/user/userInfo";

    //个人与单职信息修改
    public static final String userEdit = "app/user/modifyUser";

    //删除联系人
    public static final String delContacts = "app/user/delLinkman";

    //获得猎头与该企业联系人的基本信息
    public static final String companyResumeList = "app/company/vitae";

    //企业发布悬赏
    public static final String companyReleaseReward = "app/order/companyPublish";

    //企业发布服务
    public static final String companyReleaseServer = "app/order/companyPublishServer";

    //企业接单
    public static final String companyAcceptReward = "app/order/companyAccept";

    //查询企业晒出简历
    public static final String offlineVitae = "app/oss/offlineVitae";

    //企业删除简历
    public static final String delResume = "app/company/vitaeDel";

    //企业服务端分页查询集合接口
    public static final String companyServiceJoiner = "app/companyOccupation/competitive";

    //企业/猎头-发布悬赏详情
    public static final String hunterCompanyReward = "app/order/headHunterRewardCompany";

    //分页查询可竞争的服务订单
    public static final String hunterService = "app/order/headHunterRewardServer";

    //个人/猎头-发布悬赏详情
    public static final String hunterPersonReward = "app/order/headHunterRewardSingleton";

    //企业-搜索公司列表
    public static final String searchCompany = "app/company/searchCompany";

    //企业-搜索公司列表
    public static final String hunterSearchCompany = "app/company/searchCompany";

    //企业/猎头变为被服务端
    public static final String sendCommunicate = "app/order/communicate";

    //根据当前登陆用户发布的职位
    public static final String minePositionList = "app/companyOccupation/listByUser";

    //职位详情
    public static final String positionDetail = "app/companyOccupation/occupationDetails";

    //个人/企业首页-猎头简历总库
    public static final String hunterHomePersonService = "app/huntsman/homeHuntsmanCollectSingleton";

    //个人/企业首页-查询猎头信息
    public static final String hunterHomePersonServiceDetail = "app/huntsman/homeHuntsmanCollectSingletonDetails";

    //个人/企业首页-猎头经济人
    public static final String hunterHomePersonReward = "app/huntsman/homeHuntsmanJob";

    //企业端服务订单确认接单
    public static final String companyServiceJoinerConfirm = "app/companyOccupation/serverAccept";

    //猎头首页-企业总库
    public static final String hunterHomeCompanyService = "app/huntsman/homeHuntsmanCollectCompany";

    //猎头首页-企业总库详情
    public static final String hunterHomeCompanyServiceDetail = "app/huntsman/homeHuntsmanCollectCompanyDetails";

    //猎头首页-经济人
    public static final String hunterHomeCompanyReward = "app/huntsman/homeHuntsmanReward";

    //猎头分页、查询集合 企业
    public static final String companyPosition = "app/companyOccupation/companyPost";

    //猎头职位详情
    public static final String companyPositionDetail = "app/companyOccupation/listById";

    //猎头推荐职位
    public static final String companyPositionRecommend = "app/companyOccupation/recommendPost";

    //发布职位(保存)
    public static final String releasePositionSave = "app/companyOccupation/save";

    //编辑职位(保存)
    public static final String releasePositionEdit = "app/companyOccupation/modify";

    //根据ID删除职位
    public static final String releasePositionDel = "app/companyOccupation/delete";

    //猎头用户注册
    public static final String hunterRegister = "app/user/headhunterRegister";

    //查询分页联系人
    public static final String hunterContacts = "app/huntsman/linkmanList";

    //猎头添加联系人
    public static final String hunterAddLinkman = "app/huntsman/addLinkman";

    //信息修改
    public static final String hunterInfoEdit = "app/huntsman/upMessage";

    //收藏个人
    public static final String hunterCollectionPerson = "app/huntsman/enshrineSingleton";

    //收藏公司
    public static final String hunterCollectionCompany = "app/huntsman/enshrineCompany";

    //收藏猎头
    public static final String collectHunterAdd = "app/huntsman/saveEnshrine";

    //取消收藏猎头
    public static final String collectHunterCancel = "app/huntsman/cancelEnshrine";

    //收藏公司
    public static final String collectCompanyAdd = "app/company/saveEnshrine";

    //取消收藏公司
    public static final String collectCompanyCancel = "app/company/cancelEnshrine";

    //企业端编辑主页
    public static final String companyMine = "app/company/myData";

    //企业-雷达
    public static final String company = "ECIV4/Search";

    /*----------------------------------------------------------------*/
    /*------------------------------阿里云接口---------------------------*/
    /*----------------------------------------------------------------*/
    public static final String Ali_Search = "http://eciv4.market.alicloudapi.com/";


    /*----------------------------------------------------------------*/
    /*------------------------------支付接口接口---------------------------*/
    /*----------------------------------------------------------------*/
    public static final String aliPay = "app/order/aliPay";
    /**
     * Path for paying an order through WeChat, next to aliPay above. Both sit under app/order/,
     * the same prefix as the order publish, accept and interview paths.
     */
    public static final String weChatPay = "app/order/weChatPay";
    /**
     * Path for paying from the in-app balance. The constant is named walletPay but its path
     * segment is balancePay, so match server-side routes by the string value, not by the Java
     * name.
     */
    public static final String walletPay = "app/order/balancePay";
    /**
     * Although it sits under the payment heading, its path is app/history/hotKeyWordList, outside
     * app/order/, so it is not one of the payment paths above it.
     */
    public static final String hotKeyWordList = "app/history/hotKeyWordList";


    /*----------------------------------------------------------------*/
    /*------------------------------图片接口---------------------------*/
    /*----------------------------------------------------------------*/
    //极简 （用于用户头像）
    public final static String IMAGE_WIDTH_120 = "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_120/format,png";
    //极简 （用于企业logo头像）
    public final static String IMAGE_WIDTH_250 = "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png";
    //极简 （用于企业logo头像）
    public final static String IMAGE_WIDTH_300 = "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_300/format,png";
    //宽度为450 （用于reBannerView图片）
    public final static String IMAGE_WIDTH_450 = "?x-oss-process=style/width_size";
    //高斯图 （用于项目背景）
    public final static String IMAGE_GAOSI = "?x-oss-process=style/gaosi";
}
