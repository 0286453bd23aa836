package com.selbenex.tagging.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.getIds
import com.selbenex.model.Ensemble
import com.selbenex.model.Garment
import com.selbenex.model.Hashtag
import com.selbenex.others.EnsembleModule
import com.selbenex.presenters.tagging.TaggingResultScreenPresenter
import com.wefika.flowlayout.FlowLayout
import java.util.Random

/*
Vista de la pantalla de resultados del taggeo
Implementación de las funciones del contrato TaggingResultScreenPresenter
*/

class TaggingResultScreenView(private val resources: Resources,
                              private val images: Images,
                              private val toolbarPresenter: ToolbarPresenter,
                              private val ensembles: EnsemblesModuleView) : TaggingResultScreenPresenter.View {

    private var tags: FlowLayout? = null
    private var image: ImageView? = null
    private var indicator: View? = null
    private var cta: View? = null

    //Método para enlazar la vista con sus atributos interactuables
    fun bind(view: View) {
        ensembles.bind(view)
        tags = view.findViewById(R.id.tagging_result_tags)
        image = view.findViewById(R.id.tagging_result_image)
        view.findViewById<TextView>(R.id.tv_title).text = "Outfits you can create with this item"
        view.findViewById<TextView>(R.id.tv_title).textSize = getDpInPx(resources, 6).toFloat()
        indicator = view.findViewById(R.id.tagging_ads)
        cta = view.findViewById(R.id.tagging_result_cta)
        indicator?.visibility = View.GONE
        cta?.visibility = View.GONE
    }

    //Método para pasar toda la información requerida de parte del Presenter a la Vista del resultado de la de etiquetado
    /*
    @hashtags: todos los hashtags generados por el etiquetado
    @garment:  aquella prenda "principal" generada por el etiquetado
    @combinations: todos los conjuntos posibles que se pueden realizar con la prenda destacada anteriormente (garment)
    */
    override fun setResults(hashtags: List<Hashtag>, garment: Garment?, combinations: List<Ensemble>) {
        showTags(hashtags)
        showGarment(garment)
        // Only ensembles with more than one element are shown.
        ensembles.addEnsembles(combinations.filter { it.elements.size > 1 }.map { EnsembleModule(it, "", getColorEquivalencies(resources)) })

        // Repeats the hiding done in bind, so both views stay hidden after every result.
        indicator?.visibility = View.GONE
        cta?.visibility = View.GONE

        // The capitalized garment type name takes priority for the title, then the first hashtag's
        // name; with neither, the title is left unchanged.
        if (garment != null && garment.type?.name?.capitalize()?.isNotEmpty() == true)
            toolbarPresenter.setTitle(garment.type!!.name!!.capitalize())
        else if(hashtags.isNotEmpty())
        toolbarPresenter.setTitle(hashtags.first().name!!)
    }

    //Método para mostrar la prenda destacada
    private fun showGarment(garment: Garment?) {
        if (garment == null) return;
        // Requires bind to have run first, since image is only set there.
        images.loadUrl(garment.photo, image!!)
    }

    //Método para mostrar todos los hashtags resultados del etiquetado
    private fun showTags(hashtags: List<Hashtag>) {
        val colors = resources.getIntArray(R.array.correlation_text_color)
        val drawables = resources.getIds(R.array.color_rr) ?: intArrayOf()
        val padding = resources.getDimensionPixelSize(R.dimen.spacing)
        val generator = Random()
        var previous = -1

        // Each call appends views to tags; nothing here clears the tags from an earlier call.
        hashtags.map { hashtag ->
            val element = TextView(tags!!.context)
            //Evita repetir el mismo color en dos etiquetas seguidas
            var random: Int
            // Draws 0 to 4 and indexes both colors and drawables with it, so each array must hold
            // at least five entries. It redraws only while the value equals the previous tag's,
            // and previous starts at -1, so the first draw is always kept.
            do {
                random = generator.nextInt(5)
            } while (random == previous)

            element.text = hashtag.name
            element.setPadding(padding, padding, padding, padding)
            element.setTextColor(colors[random])
            element.setBackgroundResource(drawables[random])

            val params1 = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
            params1.setMargins(padding, padding, padding, padding)

            tags?.addView(element, params1)
            previous = random
        }
    }

    //Muestra un error al usuario
    override fun showError() {
        // Before bind, tags is null, so no context is passed.
        Toast.makeText(tags?.context, "Error happened", Toast.LENGTH_LONG).show()
    }
}
