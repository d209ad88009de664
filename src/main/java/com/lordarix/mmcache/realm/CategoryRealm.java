/*
 * Stores one category node in Realm, mirroring a CategoryListEntity.CategoryEntity: its text
 * fields, the type and target of its click link, and a list of child nodes. The entity constructor
 * builds the whole subtree at once and gives each child its parent's id. toCategoryListEntity
 * walks the stored tree back into entities. Every getter, setter and constructor reads and writes
 * the fields only through the realmGet$/realmSet$ accessors. The primary key is built from id and
 * title, so a save replaces any stored node with the same id and title.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.model.MmBannerLinkEntity;
import com.lordarix.mmdata.product.entity.CategoryListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CategoryRealm extends RealmObject implements CategoryRealmInterface {

    private String id;

    private String imageUrl;

    /**
     * Primary key. Only the entity constructor derives it, as id followed by title: id 12 and
     * title "Shoes" give "12Shoes".
     */
    @PrimaryKey
    private String key;

    private String link;

    private String linkTarget;

    private String linkType;

    /**
     * For a child, the id of the node that holds it. For a top-level node, whatever the caller
     * passed in. CategoryRealmHelper looks nodes up by this value.
     */
    private String parentId;

    /**
     * Children are kept as linked Realm objects, so saving a node also stores its subtree.
     */
    private RealmList<CategoryRealm> subCategories;

    private String title;

    private String type;

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String value) {
        realmSet$type(value);
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String value) {
        realmSet$title(value);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        realmSet$id(value);
    }

    public final String getImageUrl() {
        return realmGet$imageUrl();
    }

    public final void setImageUrl(String value) {
        realmSet$imageUrl(value);
    }

    public final String getLink() {
        return realmGet$link();
    }

    public final void setLink(String value) {
        realmSet$link(value);
    }

    public final RealmList<CategoryRealm> getSubCategories() {
        return realmGet$subCategories();
    }

    public final void setSubCategories(RealmList<CategoryRealm> value) {
        realmSet$subCategories(value);
    }

    public final String getParentId() {
        return realmGet$parentId();
    }

    public final void setParentId(String value) {
        realmSet$parentId(value);
    }

    public final String getKey() {
        return realmGet$key();
    }

    public final void setKey(String value) {
        realmSet$key(value);
    }

    public final String getLinkType() {
        return realmGet$linkType();
    }

    public final void setLinkType(String value) {
        realmSet$linkType(value);
    }

    public final String getLinkTarget() {
        return realmGet$linkTarget();
    }

    public final void setLinkTarget(String value) {
        realmSet$linkTarget(value);
    }

    public CategoryRealm(String type, String title, String id, String imageUrl, String link,
                         RealmList<CategoryRealm> subCategories, String parentId, String key,
                         String linkType, String linkTarget) {
        realmSet$type(type);
        realmSet$title(title);
        realmSet$id(id);
        realmSet$imageUrl(imageUrl);
        realmSet$link(link);
        realmSet$subCategories(subCategories);
        realmSet$parentId(parentId);
        realmSet$key(key);
        realmSet$linkType(linkType);
        realmSet$linkTarget(linkTarget);
    }

    public CategoryRealm(CategoryListEntity.CategoryEntity categoryEntity, String parentId) {
        // Starts with every field null, then overwrites what the entity supplies.
        this(null, null, null, null, null, null, null, null, null, null);
        realmSet$type(categoryEntity.getType());
        realmSet$title(categoryEntity.getTitle());
        // The id is kept as text. toCategoryListEntity parses it back with Integer.parseInt, so a
        // stored id that is not numeric makes that call throw NumberFormatException.
        realmSet$id(String.valueOf(categoryEntity.getId()));
        realmSet$imageUrl(categoryEntity.getImageUrl());
        realmSet$link(categoryEntity.getLink());
        realmSet$parentId(parentId);

        // A fresh empty list is set before the loop, so the children have somewhere to go. A leaf
        // node ends up with an empty list, not null.
        realmSet$subCategories(new RealmList<CategoryRealm>());

        List<CategoryListEntity.CategoryEntity> subCategories = categoryEntity.getSubCategories();
        if (subCategories != null) {
            for (CategoryListEntity.CategoryEntity subCategory : subCategories) {
                RealmList<CategoryRealm> realmSubCategories = realmGet$subCategories();
                if (realmSubCategories != null) {
                    // Recursion builds the subtree depth first. Each child takes this node's id
                    // (already set above) as its parentId.
                    realmSubCategories.add(new CategoryRealm(subCategory, realmGet$id()));
                }
            }
        }

        // This is string concatenation. A null title is appended as the text "null", for example
        // "12null".
        realmSet$key(categoryEntity.getId() + categoryEntity.getTitle());

        // A missing onClick leaves both linkType and linkTarget null.
        MmBannerLinkEntity onClick = categoryEntity.getOnClick();
        realmSet$linkType(onClick != null ? onClick.getType() : null);
        MmBannerLinkEntity onClickTarget = categoryEntity.getOnClick();
        realmSet$linkTarget(onClickTarget != null ? onClickTarget.getTarget() : null);
    }

    /**
     * Rebuilds the entity, converting children recursively so the whole subtree comes back.
     */
    public final CategoryListEntity.CategoryEntity toCategoryListEntity() {
        String type = realmGet$type();
        String title = realmGet$title();
        String id = realmGet$id();
        // A null id maps to a null Integer. A non-numeric id throws here.
        Integer entityId = id != null ? Integer.valueOf(Integer.parseInt(id)) : null;
        String imageUrl = realmGet$imageUrl();
        String link = realmGet$link();

        // The result always has a list, empty when there are no stored children.
        List<CategoryListEntity.CategoryEntity> subCategoryEntities = new ArrayList<>();
        RealmList<CategoryRealm> subCategories = realmGet$subCategories();
        if (subCategories != null) {
            for (CategoryRealm subCategory : subCategories) {
                subCategoryEntities.add(subCategory.toCategoryListEntity());
            }
        }

        // A link entity is always created, even when both stored values are null. So an entity
        // saved with no onClick comes back with an onClick whose type and target are null.
        MmBannerLinkEntity onClick = new MmBannerLinkEntity(realmGet$linkType(), realmGet$linkTarget());
        return new CategoryListEntity.CategoryEntity(type, title, entityId, imageUrl, link, subCategoryEntities, onClick);
    }

    /**
     * Realm needs a public no-argument constructor to create the objects it manages.
     */
    public CategoryRealm() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public String realmGet$link() {
        return this.link;
    }

    @Override
    public String realmGet$linkTarget() {
        return this.linkTarget;
    }

    @Override
    public String realmGet$linkType() {
        return this.linkType;
    }

    @Override
    public String realmGet$parentId() {
        return this.parentId;
    }

    @Override
    public RealmList<CategoryRealm> realmGet$subCategories() {
        return this.subCategories;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$linkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    @Override
    public void realmSet$linkType(String linkType) {
        this.linkType = linkType;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    public void realmSet$subCategories(RealmList subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
