/*
 * Tests the platform services together: platforms, platform info, platform-picture links, picture
 * info, picture roles, banner spaces, platform-school links and reading-platform links. Most ids
 * come from System.nanoTime(), which lets link rows be stored for platforms, pictures or schools
 * that were never created, and gives each test its own rows to count. Several methods take an
 * argument whose meaning differs from their name; each test shows which id a method expects and
 * what shape it returns. The last test checks that each add refuses a param with required fields
 * left empty.
 */
package com.we.base.platform.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.module.dto.ReadingModuleDto;
import com.we.base.module.param.ReadingModuleAddParam;
import com.we.base.module.service.IReadingModuleBaseService;
import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.dto.PlatformPictureDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.dto.ReadingPlatformDto;
import com.we.base.platform.param.BannerSpaceAddParam;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.base.platform.param.PictureInfoAddParam;
import com.we.base.platform.param.PictureRoleAddParam;
import com.we.base.platform.param.PictureRoleSearchParam;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.param.PlatformInfoAddParam;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformPictureSearchParam;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.param.ReadingPlatformAddParam;
import com.we.base.platform.param.ReadingPlatformSearchParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PlatformBaseServicesTest {

    @Autowired
    private IPlatformBaseService platformBaseService;
    @Autowired
    private IPlatformInfoBaseService platformInfoBaseService;
    @Autowired
    private IPlatformPictureBaseService platformPictureBaseService;
    @Autowired
    private IPictureInfoBaseService pictureInfoBaseService;
    @Autowired
    private IPictureRoleBaseService pictureRoleBaseService;
    @Autowired
    private IBannerSpaceBaseService bannerSpaceBaseService;
    @Autowired
    private IPlatformSchoolBaseService platformSchoolBaseService;
    @Autowired
    private IReadingPlatformBaseService readingPlatformBaseService;
    @Autowired
    private IReadingModuleBaseService readingModuleBaseService;

    /**
     * Every platform gets type 2; state is passed in, and the tests treat 2 as enabled and 1 as
     * disabled.
     */
    private PlatformDto addPlatform(int state) {
        PlatformAddParam param = new PlatformAddParam();
        param.setName("网校" + System.nanoTime());
        param.setType(2);
        param.setState(state);
        return platformBaseService.addOne(param);
    }

    private PlatformPictureDto addPlatformPicture(long platformId, long pictureId, int state, int orderId) {
        PlatformPictureAddParam param = new PlatformPictureAddParam();
        param.setPlatformId(platformId);
        param.setPictureId(pictureId);
        param.setState(state);
        param.setOrderId(orderId);
        return platformPictureBaseService.addOne(param);
    }

    private PlatformSchoolDto addPlatformSchool(long platformId, long schoolId) {
        PlatformSchoolAddParam param = new PlatformSchoolAddParam();
        param.setPlatformId(platformId);
        param.setSchoolId(schoolId);
        return platformSchoolBaseService.addOne(param);
    }

    /**
     * Keeps the service's order, so that the equality checks below also check ordering.
     */
    private static List<Long> ids(List<PlatformDto> list) {
        return list.stream().map(PlatformDto::getId).collect(Collectors.toList());
    }

    @Test
    void platformsAreFoundByIdNameAndState() {
        PlatformDto on = addPlatform(2);
        PlatformDto off = addPlatform(1);
        // listByAll and listByName each take a platform id and return a single platform, or null
        // for an unknown id.
        assertEquals(off.getName(), platformBaseService.listByAll(off.getId()).getName());
        assertEquals(on.getName(), platformBaseService.listByName(on.getId()).getName());
        // listByIds is expected to return the platforms in the same order as the ids given; the
        // list is wrapped in an ArrayList so it can be changed.
        assertEquals(Arrays.asList(on.getId(), off.getId()), ids(platformBaseService.listByIds(new ArrayList<>(Arrays.asList(on.getId(), off.getId())))));
        // listByAllState returns only enabled platforms, so the state-2 platform is in it and the
        // state-1 one is not, while listByAlls returns both.
        List<Long> enabled = ids(platformBaseService.listByAllState());
        assertTrue(enabled.contains(on.getId()) && !enabled.contains(off.getId()));
        assertTrue(ids(platformBaseService.listByAlls()).containsAll(Arrays.asList(on.getId(), off.getId())));
        PlatformInfoParam param = new PlatformInfoParam();
        param.setName(off.getName());
        // getByParam finds a platform by its name, which is unique because of the nanoTime suffix.
        assertEquals(off.getId(), platformBaseService.getByParam(param).getId());
        // With page 1 of size 1, listByPages fills in the total on the page object passed in and
        // returns one row; the total is at least the two platforms added above.
        Page page = new Page(1, 1);
        assertEquals(1, platformBaseService.listByPages(page).size());
        assertTrue(page.getTotal() >= 2);
    }

    @Test
    void platformsInTheListAreThoseWithSchools() {
        PlatformDto withSchool = addPlatform(2);
        PlatformDto without = addPlatform(2);
        // Only the first platform gets a school link, to a school id that exists nowhere else;
        // listByForms is expected to list only platforms with such a link.
        addPlatformSchool(withSchool.getId(), System.nanoTime());
        List<Long> forms = ids(platformBaseService.listByForms());
        assertTrue(forms.contains(withSchool.getId()) && !forms.contains(without.getId()));
    }

    @Test
    void platformMissingRecordsAndEmptyIds() {
        // Unknown ids give null from the single-record lookups, and an empty id list gives an
        // empty result rather than an error.
        assertNull(platformBaseService.listByAll(System.nanoTime()));
        assertNull(platformInfoBaseService.listByPlatform(System.nanoTime()));
        assertTrue(platformBaseService.listByIds(new ArrayList<>()).isEmpty());
    }

    @Test
    void platformInfoIsFoundByPlatform() {
        PlatformInfoAddParam param = new PlatformInfoAddParam();
        // The info row names a platform id with no platform behind it; listByPlatform finds the
        // row by that id alone.
        param.setPlatformId(System.nanoTime());
        param.setTitle("标题");
        param.setZipCode(100000);
        PlatformInfoDto info = platformInfoBaseService.addOne(param);
        PlatformInfoDto found = platformInfoBaseService.listByPlatform(param.getPlatformId());
        assertEquals(info.getId(), found.getId());
        assertEquals(100000, found.getZipCode());
    }

    @Test
    void platformPicturesAreListedByPlatformPictureAndState() {
        // Ids are spaced so that the three links are distinct. With platformId 1000: "second"
        // links picture 1001 to platform 1000, "first" links picture 1002 to platform 1000, and
        // "other" links picture 1001 to platform 1002.
        long platformId = System.nanoTime();
        long pictureId = platformId + 1;
        PlatformPictureDto second = addPlatformPicture(platformId, pictureId, 2, 2);
        PlatformPictureDto first = addPlatformPicture(platformId, pictureId + 1, 1, 1);
        PlatformPictureDto other = addPlatformPicture(platformId + 2, pictureId, 2, 0);
        // listByid orders a platform's links by orderId, so "first" (order 1) comes before
        // "second" (order 2) even though it was added later.
        assertEquals(Arrays.asList(first.getId(), second.getId()),
                platformPictureBaseService.listByid(platformId).stream().map(PlatformPictureDto::getId).collect(Collectors.toList()));
        // Of the platform's two links, which differ only by state and order, listByTypeAll is
        // expected to return one.
        assertEquals(1, platformPictureBaseService.listByTypeAll(platformId).size());
        PlatformPictureSearchParam search = new PlatformPictureSearchParam();
        search.setPlatformId(platformId);
        search.setState(2);
        assertEquals(second.getId(), platformPictureBaseService.listByParam(search).get(0).getId());
        // listByPictureIdList looks across platforms: picture 1001 in the example has one link on
        // each platform, so two rows, and deleteByPictureId removes both.
        assertEquals(2, platformPictureBaseService.listByPictureIdList(pictureId).size());
        // listByZid takes a link id and returns that single link.
        assertEquals(other.getPlatformId(), platformPictureBaseService.listByZid(other.getId()).getPlatformId());
        platformPictureBaseService.deleteByPictureId(pictureId);
        assertTrue(platformPictureBaseService.listByPictureIdList(pictureId).isEmpty());
    }

    @Test
    void pictureInfoIsFoundAndListedForItsPlatformAndRole() {
        PictureInfoAddParam param = new PictureInfoAddParam();
        param.setTitle("图");
        param.setPictureUrl("/p/" + System.nanoTime() + ".png");
        param.setCurrencyType(1);
        PictureInfoDto picture = pictureInfoBaseService.addOne(param);
        long platformId = System.nanoTime();
        // The picture is linked to a fresh platform with state 2 and order 1, and given one role,
        // so the later lookups by platform and by role each find only this picture.
        addPlatformPicture(platformId, picture.getId(), 2, 1);
        long roleId = System.nanoTime();
        PictureRoleAddParam role = new PictureRoleAddParam();
        role.setPictureId(picture.getId());
        role.setRoleId(roleId);
        pictureRoleBaseService.addOne(role);

        assertEquals(param.getPictureUrl(), pictureInfoBaseService.get(picture.getId()).getPictureUrl());
        assertEquals(param.getPictureUrl(), pictureInfoBaseService.listByCore(picture.getId()).getPictureUrl());
        assertEquals(picture.getId(), pictureInfoBaseService.listByType(platformId).get(0).getId());
        // pictureByInFo returns one map per row, keyed by field names such as "pictureUrl".
        List<Map<String, Object>> maps = pictureInfoBaseService.pictureByInFo(platformId);
        assertEquals(param.getPictureUrl(), maps.get(0).get("pictureUrl"));
        // list takes role ids and returns picture info, while listByIds takes one role id and
        // returns the role links, whose pictureId is checked.
        assertEquals(picture.getId(), pictureInfoBaseService.list(new ArrayList<>(Arrays.asList(roleId))).get(0).getId());
        assertEquals(picture.getId(), pictureInfoBaseService.listByIds(roleId).get(0).getPictureId());
    }

    @Test
    void pictureRolesAreListedAndDeletedByPicture() {
        // The picture id and role id (picture id plus 1) are made up; no picture row is needed to
        // store the role link.
        long pictureId = System.nanoTime();
        PictureRoleAddParam param = new PictureRoleAddParam();
        param.setPictureId(pictureId);
        param.setRoleId(pictureId + 1);
        PictureRoleDto role = pictureRoleBaseService.addOne(param);
        // FindById and deleteById both take the picture id, not the link id; list with the same
        // picture id is empty once the links are deleted.
        assertEquals(role.getId(), pictureRoleBaseService.FindById(pictureId).get(0).getId());
        PictureRoleSearchParam search = new PictureRoleSearchParam();
        search.setRoleId(pictureId + 1);
        assertEquals(pictureId, pictureRoleBaseService.listByParam(search).get(0).getPictureId());
        pictureRoleBaseService.deleteById(pictureId);
        assertTrue(pictureRoleBaseService.list(pictureId).isEmpty());
    }

    @Test
    void bannerSpacesAreListedByName() {
        BannerSpaceAddParam param = new BannerSpaceAddParam();
        param.setName("广告位" + System.nanoTime());
        param.setStatus(1);
        BannerSpaceDto space = bannerSpaceBaseService.addOne(param);
        BannerSpaceListParam listParam = new BannerSpaceListParam();
        listParam.setName(param.getName());
        // The banner name is unique, so a page of 10 reports exactly one match in its total.
        Page page = new Page(1, 10);
        List<BannerSpaceDto> list = bannerSpaceBaseService.list(listParam, page);
        assertEquals(1, page.getTotal());
        assertEquals(space.getId(), list.get(0).getId());
    }

    @Test
    void platformSchoolsAreListedAndDeletedBySchoolAndPlatform() {
        long platformId = System.nanoTime();
        long schoolId = platformId + 1;
        // Two schools are linked to one platform; the second school id is one above the first.
        PlatformSchoolDto link = addPlatformSchool(platformId, schoolId);
        addPlatformSchool(platformId, schoolId + 1);
        assertEquals(2, platformSchoolBaseService.listByAll(platformId).size());
        assertEquals(link.getId(), platformSchoolBaseService.getBySchoolId(schoolId).getId());
        assertEquals(platformId, platformSchoolBaseService.listBySchoolId(schoolId).get(0).getPlatformId());
        assertTrue(platformSchoolBaseService.selectByall().stream().anyMatch(s -> s.getId() == link.getId()));
        // deleteBySchool removes only that school's link, leaving one, while DeleteById takes the
        // platform id and removes the rest.
        platformSchoolBaseService.deleteBySchool(schoolId);
        assertEquals(1, platformSchoolBaseService.listByAll(platformId).size());
        platformSchoolBaseService.DeleteById(platformId);
        assertTrue(platformSchoolBaseService.listByAll(platformId).isEmpty());
    }

    @Test
    void readingPlatformsAreListedWithTheirModuleName() {
        ReadingModuleAddParam module = new ReadingModuleAddParam();
        module.setName("阅读" + System.nanoTime());
        // The reading module is added first so that its id exists for the link; listing by
        // platform is expected to return the module's name on the link DTO.
        ReadingModuleDto readingModule = readingModuleBaseService.addOne(module);
        ReadingPlatformAddParam param = new ReadingPlatformAddParam();
        param.setPlatformId(System.nanoTime());
        param.setReadingModuleId(readingModule.getId());
        ReadingPlatformDto link = readingPlatformBaseService.addOne(param);
        ReadingPlatformSearchParam search = new ReadingPlatformSearchParam();
        search.setPlatformId(param.getPlatformId());
        List<ReadingPlatformDto> list = readingPlatformBaseService.listByParam(search);
        assertEquals(1, list.size());
        assertEquals(module.getName(), list.get(0).getName());
        assertEquals(link.getId(), readingPlatformBaseService.getByParam(search).getId());
    }

    @Test
    void addWithoutRequiredValueIsRefused() {
        // The message gives the field name, then the field name again followed by "must not be
        // empty".
        assertEquals("name name不能为空",
                assertThrows(ParamException.class, () -> platformBaseService.addOne(new PlatformAddParam())).getMessage());
        PlatformSchoolAddParam school = new PlatformSchoolAddParam();
        // The platform id is set but the school id is not, so the school id is the field reported.
        school.setPlatformId(1);
        assertEquals("schoolId schoolId不能为空",
                assertThrows(ParamException.class, () -> platformSchoolBaseService.addOne(school)).getMessage());
        // For the remaining services only the exception type is checked, not the message.
        assertThrows(ParamException.class, () -> platformInfoBaseService.addOne(new PlatformInfoAddParam()));
        assertThrows(ParamException.class, () -> pictureInfoBaseService.addOne(new PictureInfoAddParam()));
        assertThrows(ParamException.class, () -> pictureRoleBaseService.addOne(new PictureRoleAddParam()));
        assertThrows(ParamException.class, () -> platformPictureBaseService.addOne(new PlatformPictureAddParam()));
        assertThrows(ParamException.class, () -> bannerSpaceBaseService.addOne(new BannerSpaceAddParam()));
        assertThrows(ParamException.class, () -> readingPlatformBaseService.addOne(new ReadingPlatformAddParam()));
    }
}
