package com.evsanor.pressreader.android.core.catalog

import com.evsanor.pressreader.android.utils.misc.Extensions
import com.evsanor.pressreader.android.utils.xml.XmlNode
import org.xml.sax.Attributes

/**
 * Represents category.
 *
 * @property id The id.
 * @property name The name.
 * @property order The order.
 * @property parent The parent.
 * @property displayName The name for display.
 * @property slug The slug.
 * @property newspaperCount Total newspapers.
 */
data class Category(var id: String?, var name: String) : AbstractEntity() {

    constructor(id: String?, name: String, displayName: String?, slug: String?, order: Int, newspaperCount: Int) : this(id, name) {
        // Null displayName or slug fall back to name, e.g. name "News" with slug null gives slug
        // "News".
        this.displayName = displayName ?: name
        this.slug = slug ?: name
        this.newspaperCount = newspaperCount
        this.order = order
    }

    var order: Int = 0
    var parent: Category? = null
    var displayName: String = name
    var slug: String = name
    var newspaperCount: Int = 0

    /**
     * Updates instance.
     *
     * @param attributes The attributes.
     */
    fun update(attributes: Attributes) {
        // This overload leaves id and order unchanged.
        name = Extensions.optGetValue(attributes, "name", null)
        // Runs after name is assigned, so a missing display-name or slug falls back to the new
        // name, not the old one.
        displayName = Extensions.optGetValue(attributes, "display-name", name)
        slug = Extensions.optGetValue(attributes, "slug", name)
    }

    /**
     * Updates instance.
     *
     * @param attributes The attributes.
     * @param parent The parent.
     */
    fun update(attributes: Attributes, parent: Category?) {
        update(attributes)
        this.parent = parent
    }

    /**
     * Updates instance.
     *
     * @param attributes The attributes.
     * @param parent The parent.
     */
    fun update(attributes: XmlNode, parent: Category?) {
        name = Extensions.optGetValue(attributes, "name", null)
        displayName = Extensions.optGetValue(attributes, "display-name", name)
        slug = Extensions.optGetValue(attributes, "slug", name)
        // Passing the current id as the default keeps it when the node has no id attribute.
        id = Extensions.optGetValue(attributes, "id", id)
        // A missing order becomes 0; a non-numeric value makes toInt throw NumberFormatException.
        order = Extensions.optGetValue(attributes, "order", "0").toInt()
        this.parent = parent
    }

    /**
     * Equality covers id, name, parent, newspaperCount, displayName and slug, but not order or
     * serviceId, so two categories differing only in those are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Category::class.java != other?.javaClass) return false

        other as Category

        if (id != other.id) return false
        if (name != other.name) return false
        // Parent comparison recurses up the whole parent chain, so categories under different
        // parents are never equal.
        if (parent != other.parent) return false
        if (newspaperCount != other.newspaperCount) return false
        if (displayName != other.displayName) return false
        if (slug != other.slug) return false

        return true
    }

    /**
     * Must hash the same fields that equals compares; parent hashing also walks the chain.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + newspaperCount
        result = 31 * result + displayName.hashCode()
        result = 31 * result + slug.hashCode()
        return result
    }

    /**
     * Gets a text with the category id and name.
     *
     * @return The text.
     */
    override fun toString(): String {
        return "Category(id=$id, name=$name)"
    }

    /**
     * Factories never set newspaperCount, so it stays 0.
     */
    companion object {

        /**
         * Creates instance.
         *
         * @param serviceId The id.
         * @param attributes The attributes.
         */
        fun create(serviceId: Long, attributes: Attributes): Category {
            return Category(
                    id = Extensions.optGetValue(attributes, "id", null),
                    name = Extensions.optGetValue(attributes, "name", null)).also {
                it.displayName = Extensions.optGetValue(attributes, "display-name", it.name)
                it.slug = Extensions.optGetValue(attributes, "slug", it.name)
                it.order = Extensions.optGetValue(attributes, "order", "0").toInt()
                it.serviceId = serviceId
            }
        }

        /**
         * Creates instance.
         *
         * @param serviceId The id.
         * @param attributes The attributes.
         */
        fun create(serviceId: Long, attributes: XmlNode): Category {
            return Category(
                    id = Extensions.optGetValue(attributes, "id", null),
                    name = Extensions.optGetValue(attributes, "name", null)).also {
                it.displayName = Extensions.optGetValue(attributes, "display-name", it.name)
                it.slug = Extensions.optGetValue(attributes, "slug", it.name)
                it.order = Extensions.optGetValue(attributes, "order", "0").toInt()
                it.serviceId = serviceId
            }
        }

        /**
         * Creates instance.
         *
         * @param serviceId The id.
         * @param attributes The attributes.
         * @param parent The parent.
         */
        fun create(serviceId: Long, attributes: Attributes, parent: Category?): Category {
            // Parent is assigned after creation because the base factory leaves it null.
            return create(serviceId, attributes).also {
                it.parent = parent
            }
        }


        /**
         * Creates instance.
         *
         * @param serviceId The id.
         * @param attributes The attributes.
         * @param parent The parent.
         */
        fun create(serviceId: Long, attributes: XmlNode, parent: Category?): Category {
            return create(serviceId, attributes).also {
                it.parent = parent
            }
        }
    }
}
