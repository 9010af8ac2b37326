/*
 * Integration tests for platform management services. They cover creating platforms with linked
 * schools, moving a school's link between platforms, and enabling a platform, which needs schools.
 * They also cover platform info records, picture rows with their roles and positions, and banner
 * spaces. Platforms are made by addPlatform with a type and state; state 2 is the enabled state
 * and 1 disabled, and type 1 is the core platform. Names carry nanoTime so a row can be found
 * again by its name. School ids are bare nanoTime numbers used only as link keys.
 */
package com.we.biz.platform.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.dto.PlatformPictureBizDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.BannerSpaceAddParam;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.base.platform.param.BannerSpaceUpdateParam;
import com.we.base.platform.param.PictureInfoUpdateParam;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.base.platform.param.PlatformInfoUpdateParam;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformPictureUpdateParam;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformPictureBaseService;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.platform.dto.PlatformAndPictureAddParam;
import com.we.biz.platform.dto.PlatformAndPictureUpdateParam;
import com.we.biz.platform.dto.PlatformAndScoolAddParam;
import com.we.biz.platform.dto.PlatformAndScoolUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PlatformBizServicesTest {

    @Autowired
    private IPlatformBizService platformBizService;
    @Autowired
    private IPlatformInfoBizService platformInfoBizService;
    @Autowired
    private IPictureInfoBizService pictureInfoBizService;
    @Autowired
    private IBannerSpaceBizService bannerSpaceBizService;
    @Autowired
    private IPlatformBaseService platformBaseService;
    @Autowired
    private IPlatformSchoolBaseService platformSchoolBaseService;
    @Autowired
    private IPlatformPictureBaseService platformPictureBaseService;
    @Autowired
    private IRoleBaseService roleBaseService;

    private PlatformDto addPlatform(int type, int state) {
        PlatformAddParam param = new PlatformAddParam();
        param.setName("网校" + System.nanoTime());
        param.setType(type);
        param.setState(state);
        return platformBaseService.addOne(param);
    }

    private long addRole() {
        RoleAddParam param = new RoleAddParam();
        param.setName("角色" + System.nanoTime());
        return roleBaseService.addOne(param).getId();
    }

    /**
     * Builds a picture request; the ids are the role ids the picture is shown to.
     */
    private PlatformAndPictureAddParam picture(long platformId, List<Long> roleIds) {
        PlatformAndPictureAddParam param = new PlatformAndPictureAddParam();
        param.setTitle("图片" + System.nanoTime());
        param.setPictureUrl("http://pic/" + System.nanoTime() + ".png");
        param.setPlatformId(platformId);
        param.setIds(roleIds);
        return param;
    }

    private static List<Long> schoolIds(List<PlatformSchoolDto> list) {
        return list.stream().map(PlatformSchoolDto::getSchoolId).collect(Collectors.toList());
    }

    @Test
    void platformAddedWithSchoolsIsShownWithThem() {
        // Only a link key: no school organization is created for it.
        long school = System.nanoTime();
        PlatformAndScoolAddParam param = new PlatformAndScoolAddParam();
        PlatformAddParam platform = new PlatformAddParam();
        platform.setName("网校" + school);
        platform.setType(2);
        platform.setState(2);
        param.setPlatformAddParam(platform);
        param.setIds(List.of(school, school + 1));
        platformBizService.add(param);

        // Found again through its unique name.
        PlatformDto added = platformBaseService.getByParam(nameParam(platform.getName()));
        PlatformAndScoolUpdateParam shown = platformBizService.selectPlatformByScool(added.getId());
        assertEquals(platform.getName(), shown.getPlatformDto().getName());
        // The shown ids must be the two given schools, in the order they were given.
        assertEquals(List.of(school, school + 1), shown.getIds());
        // The new platform must also appear in listByForms.
        assertTrue(platformBizService.listByForms().stream().anyMatch(p -> p.getId() == added.getId()));
    }

    private static PlatformInfoParam nameParam(String name) {
        PlatformInfoParam param = new PlatformInfoParam();
        param.setName(name);
        return param;
    }

    /** 学校只属于一个网校: 新网校带上已有网校的学校时, 那条关联改到新网校 */
    @Test
    void newPlatformTakesTheSchoolFromItsOldPlatform() {
        // The old platform is linked to the school directly through the base service before the
        // new platform is added with the same school.
        PlatformDto old = addPlatform(2, 2);
        long school = System.nanoTime();
        PlatformSchoolAddParam link = new PlatformSchoolAddParam();
        link.setPlatformId(old.getId());
        link.setSchoolId(school);
        platformSchoolBaseService.addOne(link);
        PlatformAndScoolAddParam param = new PlatformAndScoolAddParam();
        PlatformAddParam platform = new PlatformAddParam();
        platform.setName("网校" + school);
        param.setPlatformAddParam(platform);
        param.setIds(List.of(school));
        platformBizService.add(param);

        // Exactly one link must remain for the school, pointing to the new platform, and the old
        // platform must have none left.
        List<PlatformSchoolDto> links = platformSchoolBaseService.listBySchoolId(school);
        assertEquals(1, links.size());
        assertEquals(platformBaseService.getByParam(nameParam(platform.getName())).getId(), links.get(0).getPlatformId());
        assertTrue(platformSchoolBaseService.listByAll(old.getId()).isEmpty());
    }

    /** 启用一个没有学校的网校而不给学校: 答 "2"; 给了学校: 答 "1" 并关联上 */
    @Test
    void enablingAPlatformNeedsSchools() {
        // Created disabled; the DTO's state is then set to 2 to ask for it to be enabled.
        PlatformDto platform = addPlatform(2, 1);
        platform.setState(2);
        PlatformAndScoolUpdateParam param = new PlatformAndScoolUpdateParam();
        param.setPlatformDto(platform);
        // Without school ids the reply message is "2".
        assertEquals("2", platformBizService.updateOne(param).getMessage());

        long school = System.nanoTime();
        param.setIds(List.of(school));
        // With a school id the reply is "1", the stored state becomes 2 and the school is linked.
        assertEquals("1", platformBizService.updateOne(param).getMessage());
        assertEquals(2, platformBaseService.listByAll(platform.getId()).getState());
        assertEquals(List.of(school), schoolIds(platformSchoolBaseService.listByAll(platform.getId())));

        // 有学校的网校改学校: 全量换成新给的学校
        param.setIds(List.of(school + 1));
        platformBizService.updateOnes(param);
        assertEquals(List.of(school + 1), schoolIds(platformSchoolBaseService.listByAll(platform.getId())));
    }

    @Test
    void platformInfoAddedThenFoundByPlatformName() {
        // update with no id set creates the info row for the platform.
        PlatformDto platform = addPlatform(2, 2);
        PlatformInfoUpdateParam info = new PlatformInfoUpdateParam();
        info.setPlatformId(platform.getId());
        info.setTitle("标题" + System.nanoTime());
        platformInfoBizService.update(info);

        // Looked up by platform name, and also reachable through SelectPlatformAndInfo by platform
        // id.
        PlatformInfoDto found = platformInfoBizService.getByParam(nameParam(platform.getName()));
        assertEquals(info.getTitle(), found.getTitle());
        assertEquals(info.getTitle(), platformBizService.SelectPlatformAndInfo(platform.getId()).getPlatformInfoDto().getTitle());

        // With the found id set, update changes that same row, so the next lookup shows the new
        // title.
        info.setId(found.getId());
        info.setTitle("新" + info.getTitle());
        platformInfoBizService.update(info);
        assertEquals(info.getTitle(), platformInfoBizService.getByParam(nameParam(platform.getName())).getTitle());
    }

    @Test
    void platformInfoOfAMissingPlatformIsNull() {
        // An unknown platform name gives null.
        assertNull(platformInfoBizService.getByParam(nameParam("无此网校" + System.nanoTime())));
    }

    @Test
    void pictureAddedToAPlatformIsListedWithItsRoles() {
        PlatformDto platform = addPlatform(2, 2);
        long role = addRole();
        // The role id is passed twice, yet the picture is expected to list it once.
        pictureInfoBizService.add(picture(platform.getId(), List.of(role, role)));

        List<PlatformPictureBizDto> list = pictureInfoBizService.list(platform.getId());
        assertEquals(1, list.size());
        PlatformPictureBizDto picture = list.get(0);
        // A new picture on a non-core platform starts in state 1 with currency type 1.
        assertEquals(1, picture.getState());
        assertEquals(1, picture.getPictureInfoDto().getCurrencyType());
        assertEquals(List.of(role), picture.getRoleDto().stream().map(r -> r.getId()).collect(Collectors.toList()));

        // Setting state 2 enables the picture; pictureByInFo then returns maps whose "pictureUrl"
        // key carries its address.
        PlatformPictureUpdateParam enable = new PlatformPictureUpdateParam();
        enable.setId(picture.getId());
        enable.setPlatformId(platform.getId());
        enable.setPictureId(picture.getPictureId());
        enable.setState(2);
        pictureInfoBizService.updateByType(enable);
        List<Map<String, Object>> shown = pictureInfoBizService.pictureByInFo(platform.getId());
        assertEquals(picture.getPictureInfoDto().getPictureUrl(), shown.get(0).get("pictureUrl"));
    }

    /** 微管平台(类型 1)的图片是通用的: 放到每个启用的网校 */
    @Test
    void pictureOfTheCorePlatformGoesToEveryEnabledPlatform() {
        // One core platform, one enabled and one disabled ordinary platform; the picture is added
        // to the core one only.
        PlatformDto core = addPlatform(1, 2);
        PlatformDto other = addPlatform(2, 2);
        PlatformDto disabled = addPlatform(2, 1);
        pictureInfoBizService.add(picture(core.getId(), List.of(addRole())));

        // The enabled platform receives the same picture id with currency type 2; the disabled one
        // receives none.
        PlatformPictureBizDto onOther = pictureInfoBizService.listByType(other.getId()).get(0);
        assertEquals(2, onOther.getPictureInfoDto().getCurrencyType());
        assertEquals(onOther.getPictureId(), pictureInfoBizService.list(core.getId()).get(0).getPictureId());
        assertTrue(pictureInfoBizService.list(disabled.getId()).isEmpty());
    }

    /** 一个网校最多启用六张图片 */
    @Test
    void aSeventhEnabledPictureIsRefused() {
        PlatformDto platform = addPlatform(2, 2);
        // Rows go in through the base service: six with state 2 and a seventh with state 1, so the
        // platform already has six enabled pictures.
        for (int i = 0; i < 7; i++) {
            PlatformPictureAddParam param = new PlatformPictureAddParam();
            param.setPlatformId(platform.getId());
            param.setPictureId(System.nanoTime());
            param.setState(i < 6 ? 2 : 1);
            platformPictureBaseService.addOne(param);
        }
        // Asking to enable one more with six already enabled must throw ParamException with the
        // over-six message.
        PlatformPictureUpdateParam enable = new PlatformPictureUpdateParam();
        enable.setPlatformId(platform.getId());
        enable.setState(2);
        ParamException e = assertThrows(ParamException.class, () -> pictureInfoBizService.updateByType(enable));
        assertEquals("已经超过六个", e.getMessage());
    }

    @Test
    void picturesReorderedRenamedAndDeleted() {
        PlatformDto platform = addPlatform(2, 2);
        pictureInfoBizService.add(picture(platform.getId(), List.of(addRole())));
        pictureInfoBizService.add(picture(platform.getId(), List.of(addRole())));
        // Two pictures in the order the service lists them.
        List<PlatformPictureBizDto> before = pictureInfoBizService.list(platform.getId());
        PlatformPictureUpdateParam first = new PlatformPictureUpdateParam();
        first.setId(before.get(1).getId());
        first.setPlatformId(platform.getId());
        first.setPictureId(before.get(1).getPictureId());
        first.setState(1);
        PlatformPictureUpdateParam second = new PlatformPictureUpdateParam();
        second.setId(before.get(0).getId());
        second.setPlatformId(platform.getId());
        second.setPictureId(before.get(0).getPictureId());
        second.setState(1);
        // The list order sets the new positions: before's second picture is given first, so it
        // must lead the next listing.
        pictureInfoBizService.updateByPosition(List.of(first, second));
        List<PlatformPictureBizDto> after = pictureInfoBizService.list(platform.getId());
        assertEquals(before.get(1).getId(), after.get(0).getId());

        long role = addRole();
        // Renames the picture and replaces its roles with the single new role, so the old role no
        // longer appears.
        PictureInfoUpdateParam info = new PictureInfoUpdateParam();
        info.setId(after.get(0).getPictureId());
        info.setTitle("新标题");
        PlatformAndPictureUpdateParam update = new PlatformAndPictureUpdateParam();
        update.setPictureInfoUpdateParam(info);
        update.setIds(List.of(role));
        pictureInfoBizService.update(update);
        PlatformPictureBizDto renamed = pictureInfoBizService.list(platform.getId()).get(0);
        assertEquals("新标题", renamed.getPictureInfoDto().getTitle());
        assertEquals(List.of(role), renamed.getRoleDto().stream().map(r -> r.getId()).collect(Collectors.toList()));

        // Deletes by the platform-picture id, leaving one of the two pictures.
        pictureInfoBizService.delete(renamed.getId());
        assertEquals(1, pictureInfoBizService.list(platform.getId()).size());
    }

    @Test
    void bannerSpacesAddedListedUpdatedAndDeleted() {
        // The add result is expected to equal the single row found by its unique name with a
        // default Page.
        BannerSpaceAddParam add = new BannerSpaceAddParam();
        add.setName("广告位" + System.nanoTime());
        add.setStatus(1);
        BannerSpaceDto space = bannerSpaceBizService.addOne(add);
        BannerSpaceListParam byName = new BannerSpaceListParam();
        byName.setName(add.getName());
        assertEquals(List.of(space), bannerSpaceBizService.list(byName, new Page<>()).getList());

        BannerSpaceUpdateParam update = new BannerSpaceUpdateParam();
        update.setId(space.getId());
        update.setName(add.getName());
        update.setStatus(2);
        // updateOne and delete each report 1 changed row; afterwards the name finds nothing.
        assertEquals(1, bannerSpaceBizService.updateOne(update));
        assertEquals(2, bannerSpaceBizService.list(byName, new Page<>()).getList().get(0).getStatus());
        assertEquals(1, bannerSpaceBizService.delete(List.of(space.getId())));
        assertTrue(bannerSpaceBizService.list(byName, new Page<>()).getList().isEmpty());
    }
}
